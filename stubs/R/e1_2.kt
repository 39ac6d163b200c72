// Stand-in name for androidx.compose.material3.IconKt (R.e1_2, also R.e1): a is Icon(painter, ...), b Icon(imageVector, ...) in their compiled form.
package R

import bridge.color
import bridge.composeIn
import bridge.isDefault
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Both methods ignore changed.
 */
object e1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Icon(
                painter,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier!!,
                if (default.isDefault(3)) LocalContentColor.current else color(tint)
            )
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Icon(
                imageVector,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier!!,
                if (default.isDefault(3)) LocalContentColor.current else color(tint)
            )
        }
}
