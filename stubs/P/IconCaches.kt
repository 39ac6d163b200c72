// Stand-in names for the cached icon fields of androidx.compose.material.icons (Icons.Outlined): b_2.a is _home, e_2.a _playArrow, f_2.a _settings.
package P

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmField
    var a: ImageVector? = null
}

object e_2 {
    @JvmField
    var a: ImageVector? = null
}

object f_2 {
    @JvmField
    var a: ImageVector? = null
}
