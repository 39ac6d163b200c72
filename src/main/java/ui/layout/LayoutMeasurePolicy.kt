/*
 * Contract for a modifier element that measures one child from packed Long constraints and answers
 * the four intrinsic queries. The companion of IntrinsicMeasurePolicy derives those answers from
 * measure, taking the policy as its layout argument.
 */
package ui.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

interface LayoutMeasurePolicy : androidx.compose.ui.Modifier.Element {

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int
}
