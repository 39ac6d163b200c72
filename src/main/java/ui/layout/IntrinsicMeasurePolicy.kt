/*
 * The companion answers Compose intrinsic size queries for a LayoutMeasurePolicy. It runs that
 * policy's measure with a wrapped measurable and a constraint bounding only one side, then reads
 * the matching side of the result. The class itself implements g as a sign-preserving curve. The
 * companion also remaps a small alignment index and scales an integer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Constraints

class IntrinsicMeasurePolicy : o0.i_2 {
    // sRGB transfer function: encoded value to linear, keeping the sign
    override fun g(value: Double): Double {
        // Example: 0.5 is at least 0.04045, so the result is (0.9478672985781991 × 0.5 +
        // 0.05213270142180095)^2.4 ≈ 0.214, and -0.5 gives about -0.214. Example: 0.01 takes the
        // linear branch and gives about 0.000774.
        val magnitude = if (value < 0.0) -value else value
        return Math.copySign(
            if (magnitude >= 0.04045) {
                Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            } else {
                magnitude * 0.07739938080495357
            },
            value
        )
    }
    companion object {

        /**
         * Answers an intrinsic query by running a full measure pass on a wrapped measurable. Width
         * queries return the result's width and height queries its height.
         */
        @JvmStatic
        fun minIntrinsicWidth(
            layout: LayoutMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurable: IntrinsicMeasurable,
            height: Int
        ): Int {
            // measure needs a MeasureScope but only an IntrinsicMeasureScope is available, so the
            // scope is wrapped together with its layoutDirection.
            val intrinsicMeasurable = IntrinsicMeasurableWrapper(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Width
            )
            // Constraints(maxHeight = height) leaves minWidth and minHeight at 0 and maxWidth at
            // Infinity, so width is unbounded. .value is the packed Long that measure expects.
            val intrinsicConstraints = Constraints(maxHeight = height).value
            return layout.measure(MeasureScopeWrapper(scope, scope.layoutDirection), intrinsicMeasurable, intrinsicConstraints).width
        }

        @JvmStatic
        fun minIntrinsicHeight(
            layout: LayoutMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurable: IntrinsicMeasurable,
            width: Int
        ): Int {
            val intrinsicMeasurable = IntrinsicMeasurableWrapper(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Height
            )
            // This mirrors the width case: width bounds maxWidth and the result's height is
            // returned.
            val intrinsicConstraints = Constraints(maxWidth = width).value
            return layout.measure(MeasureScopeWrapper(scope, scope.layoutDirection), intrinsicMeasurable, intrinsicConstraints).height
        }

        /**
         * Identical to minIntrinsicWidth except that the wrapper is marked Max.
         */
        @JvmStatic
        fun maxIntrinsicWidth(
            layout: LayoutMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurable: IntrinsicMeasurable,
            height: Int
        ): Int {
            val intrinsicMeasurable = IntrinsicMeasurableWrapper(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Width
            )
            val intrinsicConstraints = Constraints(maxHeight = height).value
            return layout.measure(MeasureScopeWrapper(scope, scope.layoutDirection), intrinsicMeasurable, intrinsicConstraints).width
        }

        /**
         * Identical to minIntrinsicHeight except that the wrapper is marked Max.
         */
        @JvmStatic
        fun maxIntrinsicHeight(
            layout: LayoutMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurable: IntrinsicMeasurable,
            width: Int
        ): Int {
            val intrinsicMeasurable = IntrinsicMeasurableWrapper(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Height
            )
            val intrinsicConstraints = Constraints(maxWidth = width).value
            return layout.measure(MeasureScopeWrapper(scope, scope.layoutDirection), intrinsicMeasurable, intrinsicConstraints).height
        }

        /**
         * Shifts 0 through 4 up by one, so 2 gives 3. Any other index, negative or above 4, gives
         * 0.
         */
        @JvmStatic
        fun mapAlignmentIndex(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * The multiplication happens before the integer division, so (3, 10, 4, 1) gives 30 / 4 +
         * 1 = 8. scaleBy 0 throws ArithmeticException, and a large product can overflow Int.
         */
        @JvmStatic
        fun scaleAndOffset(scale: Int, dimension: Int, scaleBy: Int, offset: Int): Int {
            return scale * dimension / scaleBy + offset
        }
    }
}
