// Stand-in name for androidx.compose.runtime updateChangedFlags under a readable name.
package foundation;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Flags {
    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
