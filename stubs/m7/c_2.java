// Stand-in name for androidx.compose.foundation.ScrollKt in the merged statics m7.c_2: O is rememberScrollState(), U(modifier, state) verticalScroll(state).
package m7;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static ScrollState O(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier U(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
