// Stand-in for the compiler's switch map over R5_2 under the shrinker's short name: each constant's case number, 1 to 5 in declaration order.
package O3;

import com.google.android.gms.internal.measurement.R5_2;

public final class v0_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$R5_2 = new int[R5_2.values().length];

    static {
        for (R5_2 level : R5_2.values()) {
            $SwitchMap$com$google$android$gms$internal$measurement$R5_2[level.ordinal()] = level.ordinal() + 1;
        }
    }
}
