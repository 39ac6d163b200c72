// Stand-in name for androidx.compose.ui.graphics.SolidColor (n0.V_2): the constructor from a packed colour.
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun V_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
