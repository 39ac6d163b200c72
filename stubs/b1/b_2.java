// Stand-in name for androidx.compose.ui.unit.Density under the shrinker's short name, as Java code names it: H() is fontScale.
package b1;

import androidx.compose.ui.unit.Density;

public interface b_2 extends Density {
    default float H() {
        return getFontScale();
    }
}
