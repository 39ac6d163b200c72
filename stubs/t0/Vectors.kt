// Stand-in names for androidx.compose.ui.graphics.vector under the shrinker's short names: d_2.a_2 ImageVector.Builder (a(builder, nodes, fill) addPath, b() build), e_2 PathBuilder (field a its nodes; methods in alphabetical order), g_2.c_2 PathNode.CurveTo, l_2.a DefaultFillType.
package t0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object d_2 {
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long = 0L, tintBlendMode: Int = 0, autoMirror: Boolean = false, default: Int = 0b1100000
    ) {
        private val builder = ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (default and 0b100000 != 0) Color.Unspecified else Color(tintColor.toULong()),
            if (default and 0b1000000 != 0) androidx.compose.ui.graphics.BlendMode.SrcIn else bridge.blendMode(tintBlendMode),
            autoMirror
        )

        fun b(): ImageVector = builder.build()

        companion object {
            // The stub takes only the nodes and the fill brush, so every other path attribute
            // (alpha, stroke, fill type) always keeps Compose's default.
            @JvmStatic
            fun a(builder: a_2, pathData: List<PathNode>, fill: Brush) {
                builder.builder.addPath(pathData, fill = fill)
            }
        }
    }
}

class e_2 {
    private val builder = PathBuilder()

    /** PathBuilder's node list, which its methods append to. */
    @JvmField
    val a: MutableList<PathNode> = builder.nodes as MutableList<PathNode>

    fun a() = builder.close()
    fun b(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun c(x: Float) = builder.horizontalLineTo(x)
    fun d(dx: Float) = builder.horizontalLineToRelative(dx)
    fun e(x: Float, y: Float) = builder.lineTo(x, y)
    fun f(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun g(x: Float, y: Float) = builder.moveTo(x, y)
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun i(y: Float) = builder.verticalLineTo(y)
    fun j(dy: Float) = builder.verticalLineToRelative(dy)
}

object g_2 {
    @JvmStatic
    fun c_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
}

object l_2 {
    /** DefaultFillType, PathFillType.NonZero. */
    const val a: Int = 0
}
