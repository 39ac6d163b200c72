/*
 * Holds one vector path's name, path commands, fill, stroke and trim settings as immutable values.
 * Equality compares all fourteen properties, and the hash code is folded from the same properties.
 */
package app.layout2

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.Brush

internal class VectorPathNode(
    val name: String,
    val pathData: List<PathNode>,
    val fillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeLineCap: Int,
    val strokeLineJoin: Int,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float
) : VectorNode() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only VectorPathNode itself.
        if (other !is VectorPathNode) return false

        if (name != other.name) return false
        if (fill != other.fill) return false
        // Floats compare by value here, so apart from the identity check above, a node holding NaN
        // in any float property is never equal to another instance.
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        if (strokeLineCap != other.strokeLineCap) return false
        if (strokeLineJoin != other.strokeLineJoin) return false
        if (strokeLineMiter != other.strokeLineMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (fillType != other.fillType) return false
        // List equality walks both command lists element by element and runs only after every
        // scalar check has passed.
        if (pathData != other.pathData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each property is folded in as 31 * result + hash, with a null brush adding 0 and the Int
        // cap, join and fill-type values added as they are.
        var result = name.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeLineCap
        result = 31 * result + strokeLineJoin
        result = 31 * result + strokeLineMiter.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + fillType
        return result
    }
}
