/*
 * A modifier node that wraps the raw Long constraints in Constraints and passes them to
 * measureBlock. The four intrinsic overrides hand the node and their arguments to B1.n_2 helpers.
 * measureBlock is lateinit, so t throws UninitializedPropertyAccessException if it has not been
 * assigned.
 */
package ui.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class LayoutModifierImpl : androidx.compose.ui.Modifier.Node, F0.z_2 {
    lateinit var measureBlock: (MeasureScope, Measurable, Constraints) -> MeasureResult

    // Unusable constructor: always throws.
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * This is the constructor that builds a usable node; marker only selects this overload and is
     * not stored.
     */
    constructor(marker: Int) : super()

    override fun t(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        return measureBlock(scope, measurable, Constraints(constraints))
    }

    override fun r(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int {
        return B1.n_2.j(this, scope, measurable, value)
    }

    override fun o(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int {
        return B1.n_2.b(this, scope, measurable, value)
    }

    override fun v(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int {
        return B1.n_2.h(this, scope, measurable, value)
    }

    override fun w(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, value: Int): Int {
        return B1.n_2.f(this, scope, measurable, value)
    }

    /**
     * Reading measureBlock here also throws if it has not been assigned yet.
     */
    override fun toString(): String {
        return "LayoutModifierImpl(measureBlock=$measureBlock)"
    }
}
