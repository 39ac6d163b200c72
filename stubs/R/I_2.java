// Stand-in name for androidx.compose.material3.AndroidMenu_androidKt (R.I_2): a is DropdownMenuItem(text, onClick); the other arguments always take their defaults.
package R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fixed mask 0b111111100 marks modifier through interactionSource as defaulted, so values
 * passed for them are dropped rather than used.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class I_2 {
    public static void a(Function2<? super Composer, ? super Integer, ?> text, Function0<?> onClick, Modifier modifier,
            Function2<? super Composer, ? super Integer, ?> leadingIcon,
            Function2<? super Composer, ? super Integer, ?> trailingIcon, boolean enabled, MenuItemColors colors,
            PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, modifier, (Function2) leadingIcon, (Function2) trailingIcon, enabled, colors,
                contentPadding, interactionSource, composer, changed, 0b111111100);
    }
}
