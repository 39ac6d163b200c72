/*
 * Rebuilds an ImageVector as a mutable tree of GroupComponent and PathComponent nodes and wraps
 * that tree in a configured VectorPainter. The file-level suppression lets the code reach Compose
 * members that are not public. rememberPainterNode reads the current density and packs it with the
 * vector's genId into one Long key. It builds a new painter only when that key changes.
 * copyChildren copies the tree depth-first, and then the painter's size, mirroring, tint filter,
 * viewport and name are set.
 */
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
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.platform.LocalDensity

/**
 * Copies each child of group into target at the same index, turning a VectorPath into a
 * PathComponent and a VectorGroup into a GroupComponent with its attributes; children of any other
 * type are passed over.
 */
fun copyChildren(target: GroupComponent, group: VectorGroup) {
    val children = group.toList()
    for (i in children.indices) {
        val child = children[i]
        when (child) {
            is VectorPath -> {
                val builder = PathComponent()
                builder.pathData = child.pathData
                builder.pathFillType = child.pathFillType
                builder.fill = child.fill
                builder.fillAlpha = child.fillAlpha
                builder.stroke = child.stroke
                builder.strokeAlpha = child.strokeAlpha
                builder.strokeLineWidth = child.strokeLineWidth
                builder.strokeLineCap = child.strokeLineCap
                builder.strokeLineJoin = child.strokeLineJoin
                builder.strokeLineMiter = child.strokeLineMiter
                builder.trimPathStart = child.trimPathStart
                builder.trimPathEnd = child.trimPathEnd
                builder.trimPathOffset = child.trimPathOffset
                // Inserting at the source index keeps child order, since each target passed in
                // here starts with no children.
                target.insertAt(i, builder)
            }
            is VectorGroup -> {
                val builder = GroupComponent()
                builder.name = child.name
                builder.rotation = child.rotation
                builder.pivotX = child.pivotX
                builder.pivotY = child.pivotY
                builder.scaleX = child.scaleX
                builder.scaleY = child.scaleY
                builder.translationX = child.translationX
                builder.translationY = child.translationY
                builder.clipPathData = child.clipPathData
                // The nested group is filled recursively before it is attached, so its whole
                // subtree exists when it is inserted.
                copyChildren(builder, child)
                target.insertAt(i, builder)
            }
        }
    }
}

@Composable
fun rememberPainterNode(params: ImageVector): VectorPainter {
    val density = LocalDensity.current

    // The painter is rebuilt when either density or genId changes: for density 2.0 (bits
    // 0x40000000) and genId 1 (1.0f, bits 0x3F800000) the key is 0x3F80000040000000.
    val key = packKey(params, density.density)
    val node = remember(key) {
        val root = GroupComponent()
        copyChildren(root, params.root)
        // Default dp sizes become pixels here, e.g. 24.dp at density 2.0 gives 48px.
        val defaultSize = with(density) { Size(params.defaultWidth.toPx(), params.defaultHeight.toPx()) }
        // A NaN viewport dimension falls back to the default size
        val viewportSize = Size(
            if (params.viewportWidth.isNaN()) defaultSize.width else params.viewportWidth,
            if (params.viewportHeight.isNaN()) defaultSize.height else params.viewportHeight
        )

        VectorPainter(root).apply {
            this.size = defaultSize
            this.autoMirror = params.autoMirror

            this.vector.intrinsicColorFilter = if (params.tintColor == Color.Unspecified) {
                null
            } else {
                // API 29 and above build the platform filter through the BlendMode helper, older
                // levels through a PorterDuff filter; either way it is wrapped with the tint color
                // and blend mode.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeColorFilterHelper.BlendModeColorFilter(params.tintColor, params.tintBlendMode)
                } else {
                    PorterDuffColorFilter(params.tintColor.toArgb(), params.tintBlendMode.toPorterDuffMode())
                }
                BlendModeColorFilter(params.tintColor, params.tintBlendMode, filter)
            }

            this.vector.viewportSize = viewportSize
            this.vector.name = params.name
        }
    }

    return node
}

private fun packKey(params: ImageVector, density: Float): Long {
    // Masking the density bits stops sign extension from spilling into the high word, which holds
    // genId's float bits.
    return (density.toRawBits().toLong() and 0xFFFFFFFFL) or
            (params.genId.toFloat().toRawBits().toLong() shl 32)
}
