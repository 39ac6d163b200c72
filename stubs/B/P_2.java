// Stand-in name for androidx.compose.runtime.RecomposeScopeImplKt (B.P_2): K is updateChangedFlags.
package B;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class P_2 {
    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
