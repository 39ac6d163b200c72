/*
 * A CornerSize that is a percentage of the shape's smaller side. The constructor throws
 * IllegalArgumentException for values below 0 or above 100.
 */
package ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

class PercentCornerSize(val percent: Float) : CornerSize {

    init {
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        val minimumDimension = shapeSize.minDimension
        // For a 200 by 80 shape at 25 percent, this gives 25 / 100 * 80 = 20 px.
        return percent / 100f * minimumDimension
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo treats NaN as equal to itself and -0f as different from 0f, which matches
        // Float.hashCode.
        if (this.percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String = "CornerSize(size = $percent%)"
}
