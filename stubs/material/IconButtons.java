// Stand-in name for androidx.compose.material3.IconButtonKt under a readable name: iconButton is IconButton(...) (as R.d1.a).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        R.d1.a(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
