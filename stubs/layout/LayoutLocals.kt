// Stand-in name for the CompositionLocal a library node reads under a readable name; which local it was is not known, the density is taken.
package layout

import androidx.compose.ui.platform.LocalDensity

object LayoutLocals {
    @JvmStatic
    val local get() = LocalDensity
}
