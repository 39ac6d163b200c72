// Stand-in name for androidx.compose.ui.node.NodeMeasuringIntrinsics (internal; B1.n_2): j, b, h, f are a layout node's min width, min height, max width and max height, answered by LayoutModifierNode's own intrinsics (which measure through it).
package B1

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutModifierNode

object n_2 {
    @JvmStatic
    fun j(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(node) { scope.minIntrinsicWidth(measurable, height) }

    @JvmStatic
    fun b(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(node) { scope.minIntrinsicHeight(measurable, width) }

    @JvmStatic
    fun h(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(node) { scope.maxIntrinsicWidth(measurable, height) }

    @JvmStatic
    fun f(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(node) { scope.maxIntrinsicHeight(measurable, width) }
}
