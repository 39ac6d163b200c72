// Stand-in for androidx.compose.ui.unit.Constraints' factory as compiled with defaults: create(maxWidth, maxHeight, mask) packs the constraints.
package measurement;

import androidx.compose.ui.unit.ConstraintsKt;

public final class Constraints {
    /** mask bit 1 (maxWidth) and bit 3 (maxHeight) set take Infinity in place of the value; min sizes are 0. */
    public static long create(int maxWidth, int maxHeight, int mask) {
        int w = (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int h = (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return ConstraintsKt.Constraints(0, w, 0, h);
    }
}
