// Stand-in name for androidx.compose.material3.OutlinedTextFieldKt (R.u2_2): a is OutlinedTextField(value: String, ...); every argument but value, onValueChange, modifier, readOnly, label and trailingIcon takes its default.
package R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The default mask is fixed here rather than passed in, so values given for the defaulted
 * parameters are dropped even when set.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u2_2 {
    public static void a(String value, Function1<? super String, Unit> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2<? super Composer, ? super Integer, ?> label,
            Function2<? super Composer, ? super Integer, ?> placeholder,
            Function2<? super Composer, ? super Integer, ?> leadingIcon,
            Function2<? super Composer, ? super Integer, ?> trailingIcon,
            Function2<? super Composer, ? super Integer, ?> prefix,
            Function2<? super Composer, ? super Integer, ?> suffix,
            Function2<? super Composer, ? super Integer, ?> supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2) {
        // Default bits: enabled, textStyle, placeholder, leadingIcon and every parameter from prefix on.
        int defaults = (1 << 3) | (1 << 5) | (1 << 7) | (1 << 8) | (0b1111111111111 << 10);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon,
                (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                composer, changed, changed1, changed2, defaults);
    }
}
