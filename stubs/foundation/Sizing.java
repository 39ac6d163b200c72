// Stand-in name for androidx.compose.foundation.layout.RowScopeInstance under a readable name: expand(modifier) is weight(1f, fill = true).
package foundation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class Sizing {
    public static Modifier expand(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
