// Stand-in name for androidx.compose.foundation.ScrollKt in the merged statics m7.c_2: O is rememberScrollState(), U(modifier, state) verticalScroll(state); and IntRectKt in the same merged statics: c(offset, size) IntRect(offset, size), both packed in longs.
package m7;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntRect;

public final class c_2 {
    public static ScrollState O(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier U(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static IntRect c(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new IntRect(left, top, left + (int) (size >> 32), top + (int) size);
    }
}
