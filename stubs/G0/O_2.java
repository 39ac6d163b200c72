// Stand-in name for androidx.compose.ui.unit.TextUnitKt (G0.O_2): z(n) is n.sp, F(value, type) TextUnit(value, type), packed in longs as compiled code passes them.
package G0;

import androidx.compose.ui.unit.TextUnitKt;

public final class O_2 {
    public static long z(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long F(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
