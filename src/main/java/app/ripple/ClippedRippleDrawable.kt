/*
 * RippleDrawable with a black ripple color and, when bounded, a white mask that keeps the ripple
 * inside its bounds. For an unbounded ripple, isProjected returns true only while getDirtyBounds
 * runs, so the dirty area is computed as for a projected ripple. At all other times it reports not
 * projected.
 */
package app.ripple

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

class ClippedRippleDrawable(val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(0xFF000000.toInt()),
    null,
    if (bounded) ColorDrawable(0xFFFFFFFF.toInt()) else null
) {
    var projecting = false
    var listener: (() -> Unit)? = null
    var rippleRadius: Int? = null

    // An unbounded ripple reports itself as projected while its dirty bounds are computed
    override fun getDirtyBounds(): Rect {
        if (!bounded) {
            projecting = true
        }
        val res = super.getDirtyBounds()
        // Reset after the call, so the projected state never outlives the dirty-bounds
        // computation.
        projecting = false
        return res
    }

    override fun isProjected(): Boolean = projecting

    /**
     * Writes the platform radius property of any RippleDrawable, not only this class.
     */
    object RippleRadiusSetter {
        fun setRadius(drawable: RippleDrawable, radius: Int) {
            drawable.radius = radius
        }
    }
}
