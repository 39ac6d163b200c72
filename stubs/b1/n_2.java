// Stand-in name for androidx.compose.ui.unit.TextUnitType under the shrinker's short name: a(type, other) is equals (types packed in longs).
package b1;

public final class n_2 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
