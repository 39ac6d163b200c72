// Stand-in name for androidx.compose.runtime invalidApplier() under a readable name.
package support;

import androidx.compose.runtime.ComposablesKt;

public final class Errors {
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
