// Stand-in name for androidx.compose.material3.ExposedDropdownMenuDefaults (R.D0_2): a is its instance, a(expanded) TrailingIcon(expanded).
package R;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

public final class D0_2 {
    public static final D0_2 a = new D0_2();

    public void a(boolean expanded, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, null, composer, changed, 0b10);
    }
}
