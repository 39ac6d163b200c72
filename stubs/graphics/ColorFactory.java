// Stand-in name for androidx.compose.ui.graphics.ColorKt under a readable name: fromArgb(argb) is Color(argb), packed in a long as compiled code passes it.
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorFactory {
    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }
}
