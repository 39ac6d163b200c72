// Stand-in name for androidx.compose.material3.Typography (R.u4_2): its fields by declaration order, i titleSmall, k bodyMedium.
package R

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias u4_2 = Typography

val Typography.i: TextStyle get() = titleSmall

val Typography.k: TextStyle get() = bodyMedium
