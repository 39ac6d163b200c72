// Stand-in name for androidx.compose.ui.unit.TextUnitKt (G0.O_2): z(n) is n.sp, packed in a long as compiled code passes it.
package G0;

import androidx.compose.ui.unit.TextUnitKt;

public final class O_2 {
    public static long z(int value) {
        return TextUnitKt.getSp(value);
    }
}
