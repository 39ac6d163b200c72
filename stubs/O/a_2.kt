// Stand-in name for the getter of androidx.compose.material.icons.Icons.Filled.ArrowBack (O.a_2, also O.a): a() returns the icon.
package O

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ArrowBack
}
