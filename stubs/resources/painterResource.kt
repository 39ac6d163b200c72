// Stand-in name for androidx.compose.ui.res.painterResource(id) in its compiled form, under a readable package.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int, composer: Composer, changed: Int): Painter = K0.b_2.a(id, composer, changed)
