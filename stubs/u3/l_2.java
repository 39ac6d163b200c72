// Stand-in for Play services' Preconditions under the shrinker's short name: i is checkNotNull.
package u3;

import java.util.Objects;

public final class l_2 {
    private l_2() {
    }

    public static void i(Object reference) {
        Objects.requireNonNull(reference);
    }
}
