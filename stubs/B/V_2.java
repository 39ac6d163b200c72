// Stand-in name for androidx.compose.foundation.layout.RowScopeInstance (B.V_2): k(modifier) is weight(1f, fill = true).
package B;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class V_2 {
    public static Modifier k(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
