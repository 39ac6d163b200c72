// Stand-in for Compose ui's private DefaultIntrinsicMeasurable and EmptyPlaceable: measuring answers the tagged intrinsic as the placeable's size.
package ui.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class IntrinsicMeasurableWrapper(
    val measurable: IntrinsicMeasurable,
    val minMax: IntrinsicMinMax,
    val dimension: IntrinsicDimension
) : Measurable {
    override val parentData: Any? get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        if (dimension == IntrinsicDimension.Width) {
            val width = if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicWidth(constraints.maxHeight)
            else measurable.minIntrinsicWidth(constraints.maxHeight)
            // An unbounded height is not constrained: 32767, as Compose's NotConstrained.
            return EmptyPlaceable(width, if (constraints.hasBoundedHeight) constraints.maxHeight else 32767)
        }
        val height = if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicHeight(constraints.maxWidth)
        else measurable.minIntrinsicHeight(constraints.maxWidth)
        return EmptyPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 32767, height)
    }

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)
    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)
    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)
    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    private class EmptyPlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {}
    }
}
