// Stand-in name for the merged statics A1.b_2: q is androidx.compose.runtime invalidApplier(), c is CornerRadius(x, y) (packed, as compiled code passes it).
package A1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.geometry.CornerRadiusKt;

public final class b_2 {
    public static void q() {
        ComposablesKt.invalidApplier();
    }

    public static long c(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }
}
