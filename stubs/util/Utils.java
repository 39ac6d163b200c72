// Stand-in name for androidx.compose.ui.unit.TextUnitKt under a readable name: sp(n) is n.sp, packed in a long as compiled code passes it.
package util;

import androidx.compose.ui.unit.TextUnitKt;

public final class Utils {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
