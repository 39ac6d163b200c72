// Stand-in name for androidx.compose.ui.platform's composition locals under the shrinker's short name: f_4 LocalDensity.
package G0

import androidx.compose.ui.platform.LocalDensity

object w0_2 {
    @JvmField
    val f_4 = LocalDensity
}
