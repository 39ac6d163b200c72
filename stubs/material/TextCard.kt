// Stand-in name for androidx.compose.material3.IconKt under a readable name: showPainter is Icon(painter, ...), showVector Icon(imageVector, ...) (as R.e1_2.a and b).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object TextCard {
    @JvmStatic
    fun showPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        R.e1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun showVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        R.e1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
