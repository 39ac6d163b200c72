// Stand-in names for the ColorFilter.tint(color, blendMode) parts under the shrinker's short names: n_2(color, mode, platformFilter) the tint filter, o_2.a.a(color, mode) its platform BlendModeColorFilter, a_2.b(mode) BlendMode.toPorterDuffMode().
package n0

import bridge.blendMode
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

/**
 * Unlike Compose, whose tint filter wraps the native filter it is given, this stub ignores
 * platformFilter and builds a new one from color and mode.
 */
fun n_2(color: Long, mode: Int, platformFilter: android.graphics.ColorFilter): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), blendMode(mode))

object o_2 {
    val a: o_2 get() = this

    @JvmStatic
    fun a(color: Long, mode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), blendMode(mode)).asAndroidColorFilter()
}

object a_2 {
    /** Compose's BlendMode.toPorterDuffMode() (internal there). */
    @JvmStatic
    fun b(mode: Int): PorterDuff.Mode = when (blendMode(mode)) {
        BlendMode.Clear -> PorterDuff.Mode.CLEAR
        BlendMode.Src -> PorterDuff.Mode.SRC
        BlendMode.Dst -> PorterDuff.Mode.DST
        BlendMode.SrcOver -> PorterDuff.Mode.SRC_OVER
        BlendMode.DstOver -> PorterDuff.Mode.DST_OVER
        BlendMode.SrcIn -> PorterDuff.Mode.SRC_IN
        BlendMode.DstIn -> PorterDuff.Mode.DST_IN
        BlendMode.SrcOut -> PorterDuff.Mode.SRC_OUT
        BlendMode.DstOut -> PorterDuff.Mode.DST_OUT
        BlendMode.SrcAtop -> PorterDuff.Mode.SRC_ATOP
        BlendMode.DstAtop -> PorterDuff.Mode.DST_ATOP
        BlendMode.Xor -> PorterDuff.Mode.XOR
        BlendMode.Plus -> PorterDuff.Mode.ADD
        BlendMode.Screen -> PorterDuff.Mode.SCREEN
        BlendMode.Overlay -> PorterDuff.Mode.OVERLAY
        BlendMode.Darken -> PorterDuff.Mode.DARKEN
        BlendMode.Lighten -> PorterDuff.Mode.LIGHTEN
        BlendMode.Modulate -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }
}
