// Stand-in name for androidx.compose.material3.TypographyKt (R.v4_2): a_5 is LocalTypography.
package R;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v4_2 {
    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();
}
