// Stand-in name for androidx.compose.material3.SurfaceKt (R.q3_2): a is Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) in its compiled form.
package R

import bridge.color
import bridge.composable
import bridge.composeIn
import bridge.isDefault
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The changed argument is ignored.
 */
object q3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, default: Int
    ) = composeIn(composer) {
        val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            if (default.isDefault(0)) Modifier else modifier!!,
            if (default.isDefault(1)) RectangleShape else shape!!,
            surfaceColor,
            if (default.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
            if (default.isDefault(4)) 0.dp else tonalElevation.dp,
            if (default.isDefault(5)) 0.dp else shadowElevation.dp,
            border,
            composable(content)
        )
    }
}
