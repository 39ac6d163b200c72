@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.layout2

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.platform.LocalDensity

fun copyChildren(target: GroupBuilder, group: VectorGroup) {
    val children = group.children
    for (i in children.indices) {
        val child = children[i]
        when (child) {
            is VectorPath -> {
                val builder = PathBuilder()
                builder.pathData = child.pathData
                builder.fillType = child.fillType
                builder.fill = child.fill
                builder.fillAlpha = child.fillAlpha
                builder.stroke = child.stroke
                builder.strokeAlpha = child.strokeAlpha
                builder.strokeWidth = child.strokeWidth
                builder.strokeLineCap = child.strokeLineCap
                builder.strokeLineJoin = child.strokeLineJoin
                builder.strokeLineMiter = child.strokeLineMiter
                builder.trimPathStart = child.trimPathStart
                builder.trimPathEnd = child.trimPathEnd
                builder.trimPathOffset = child.trimPathOffset
                target.insert(i, builder)
            }
            is VectorGroup -> {
                val builder = GroupBuilder()
                builder.name = child.name
                builder.rotation = child.rotation
                builder.pivotX = child.pivotX
                builder.pivotY = child.pivotY
                builder.scaleX = child.scaleX
                builder.scaleY = child.scaleY
                builder.translateX = child.translateX
                builder.translateY = child.translateY
                builder.clipPathData = child.clipPathData
                copyChildren(builder, child)
                target.insert(i, builder)
            }
        }
    }
}

@Composable
fun rememberPainterNode(params: PainterParams): PainterNode {
    val density = LocalDensity.current

    val key = Long.hashCode(params, density.density)
    val node = remember(key) {
        val root = GroupBuilder()
        copyChildren(root, params.root)
        val defaultSize = with(density) { Size(params.width.toPx(), params.height.toPx()) }
        // A NaN viewport dimension falls back to the default size
        val viewportSize = Size(
            if (params.viewportWidth.isNaN()) defaultSize.width else params.viewportWidth,
            if (params.viewportHeight.isNaN()) defaultSize.height else params.viewportHeight
        )

        PainterNode(root).apply {
            this.size = defaultSize
            this.autoMirror = params.autoMirror

            this.vector.intrinsicColorFilter = if (params.tint == Color.Unspecified) {
                null
            } else {
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeColorFilterHelper.BlendModeColorFilter(params.tint, params.blendMode)
                } else {
                    PorterDuffColorFilter(params.tint.toArgb(), params.blendMode.toPorterDuffMode())
                }
                BlendModeColorFilter(params.tint, params.blendMode, filter)
            }

            this.vector.viewportSize = viewportSize
            this.vector.name = params.name
        }
    }

    return node
}

private fun Long.Companion.hashCode(params: PainterParams, density: Float): Long {
    return (density.toRawBits().toLong() and 0xFFFFFFFFL) or
            (params.size.toRawBits().toLong() shl 32)
}
