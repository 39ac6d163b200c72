// Stand-in name under a readable name for the set-composite-key-hash step of an inlined Layout (Updater.set(hash, SetCompositeKeyHash)).
package foundation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHashes {
    public static void update(int hash, Composer composer, int value, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
