// Stand-in name for androidx.compose.foundation.layout.BoxKt (B.e_2): e is maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package B;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class e_2 {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
