/*
 * A CornerSize given in dp. toPx converts the stored value to pixels with the supplied density and
 * ignores the shape's size. Equality compares the values as Dp, while hashCode uses the raw float.
 */
package ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AbsoluteCornerSize(val size: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float {
        return with(density) { size.dp.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        // Equality goes through Dp rather than plain float ==.
        if (Dp(this.size) != Dp(other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    /**
     * The template reads $size followed by a literal ".dp", so 4f prints as "CornerSize(size =
     * 4.0.dp)".
     */
    override fun toString(): String = "CornerSize(size = $size.dp)"
}
