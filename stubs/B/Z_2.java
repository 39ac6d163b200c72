// Stand-in name for B.Z_2: c is the set-composite-key-hash step of an inlined Layout (Updater.set(hash, SetCompositeKeyHash)).
package B;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Z_2 {
    public static void c(int hash, Composer composer, int value, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
