// Stand-in name for androidx.compose.ui.unit.ConstraintsKt's Constraints(...) factory with defaults (D.B_2): c(maxWidth, maxHeight, mask) as measurement.Constraints.create.
package D;

public final class B_2 {
    public static long c(int maxWidth, int maxHeight, int mask) {
        return measurement.Constraints.create(maxWidth, maxHeight, mask);
    }
}
