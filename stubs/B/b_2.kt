// Stand-in name for androidx.compose.foundation.layout.Arrangement (B.b_2): a Start, c Top, e Center, i_2(space) spacedBy(space.dp).
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun i_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
