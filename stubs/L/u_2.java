// Stand-in name for L.u_2: l is the set-composite-key-hash step of an inlined Layout (Updater.set(hash, SetCompositeKeyHash)).
package L;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u_2 {
    public static void l(int hash, Composer composer, int value, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
