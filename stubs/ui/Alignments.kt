// Stand-in name for androidx.compose.ui.Alignment under a readable name: Defaults.centerVertically and Defaults.start.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    object Defaults {
        @JvmField
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically

        @JvmField
        val start: Alignment.Horizontal = Alignment.Start
    }
}
