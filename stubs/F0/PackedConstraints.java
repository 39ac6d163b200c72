// Stand-in for the packed Long form of androidx.compose.ui.unit.Constraints (its value is internal to Kotlin callers): used by F0.z_2.
package F0;

import androidx.compose.ui.unit.ConstraintsKt;

final class PackedConstraints {
    static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
