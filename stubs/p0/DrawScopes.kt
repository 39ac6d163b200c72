// Stand-in names for androidx.compose.ui.graphics.drawscope under the shrinker's short names: f_2 DrawScope (Y(dp) is Dp.toPx()), e_2.l(scope, color, cornerRadius) drawRoundRect(color, cornerRadius = ...).
package p0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias f_2 = DrawScope

fun Density.Y(dp: Float): Float = dp.dp.toPx()

object e_2 {
    /** The corner radius comes packed as CornerRadius(x, y) gives it: x in the high 32 bits, y in the low. */
    @JvmStatic
    fun l(scope: DrawScope, color: Long, cornerRadius: Long) = scope.drawRoundRect(
        Color(color.toULong()),
        cornerRadius = CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
    )
}
