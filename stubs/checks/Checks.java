// Stand-in for com.google.android.gms.common.internal.Preconditions (not served): checkNotNull.
package checks;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
