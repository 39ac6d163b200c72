// Stand-in names for androidx.compose.foundation.layout under readable names: Arrangements.start/top (Arrangement.Start/Top), ColumnScope, BarScope (RowScope).
package foundation

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

typealias BarScope = androidx.compose.foundation.layout.RowScope
