// Stand-in name for androidx.compose.ui.node.LayoutModifierNode (F0.z_2): t is measure on packed constraints; r, o, v, w are the min/max intrinsics the shrunk code answers through B1.n_2.
package F0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface z_2 : LayoutModifierNode {
    fun t(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
    fun r(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int
    fun o(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int
    fun v(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int
    fun w(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        t(this, measurable, PackedConstraints.of(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight))
}
