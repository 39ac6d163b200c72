// Stand-in name for androidx.compose.ui.res.PainterResources_androidKt (K0.b_2): a is painterResource(id).
package K0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    public static Painter a(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
