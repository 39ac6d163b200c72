// Stand-in name for androidx.compose.ui.Alignment (g0.b_2): a_2 is its Companion; a TopStart, e Center, j Top, k CenterVertically, m Start.
package g0

import androidx.compose.ui.Alignment

object b_2 {
    object a_2 {
        @JvmField
        val a: Alignment = Alignment.TopStart

        @JvmField
        val e: Alignment = Alignment.Center

        @JvmField
        val j: Alignment.Vertical = Alignment.Top

        @JvmField
        val k: Alignment.Vertical = Alignment.CenterVertically

        @JvmField
        val m: Alignment.Horizontal = Alignment.Start
    }
}
