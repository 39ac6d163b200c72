// Stand-in names for the cached icon fields of androidx.compose.material.icons (Icons.Filled): c_2.a is _clear, e_2.a _moreVert.
package O

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField
    var a: ImageVector? = null
}

object e_2 {
    @JvmField
    var a: ImageVector? = null
}
