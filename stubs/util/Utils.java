// Stand-in name for androidx.compose.ui.unit.TextUnitKt and androidx.core.util.Preconditions under a readable name: sp(n) is n.sp, packed in a long as compiled code passes it; checkNotNull is Preconditions.checkNotNull.
package util;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.util.Preconditions;

public final class Utils {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
