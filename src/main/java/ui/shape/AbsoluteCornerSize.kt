package ui.shape

import b1.b_2
import b1.e_2

class AbsoluteCornerSize(val size: Float) : CornerSize {
    override fun toPx(shapeSize: Long, density: b_2): Float {
        // shapeSize is ignored, so this corner stays the same whatever size the shape has.
        return density.Y(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        // Equality goes through e_2.b rather than plain float ==.
        if (!e_2.b(this.size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String = "CornerSize(size = $size.dp)"
}
