// Stand-in names for androidx.compose.foundation.layout scopes and padding under the shrinker's short names: W_2 and W RowScope, q_2 ColumnScope, L_2 PaddingValues (b() is calculateTopPadding, in dp), M_2(start, top, end, bottom) PaddingValues.
package B

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp

typealias W_2 = RowScope

typealias W = RowScope

typealias q_2 = ColumnScope

typealias L_2 = PaddingValues

fun PaddingValues.b(): Float = calculateTopPadding().value

fun M_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
