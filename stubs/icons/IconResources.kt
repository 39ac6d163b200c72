// Stand-in name for a material icon getter under a readable name: vector() is Icons.AutoMirrored.Filled.KeyboardArrowRight (the icon icons.KeyboardArrowRightIcons copies; a guess, used only by a placeholder).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object IconResources {
    @JvmStatic
    fun vector(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
