// Stand-in name for androidx.compose.material3.CardDefaults under a readable name: colors(color) is cardColors(containerColor = color).
package material

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer

object CardColorDefaults {
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): CardColors = R.i0_2.a(containerColor, composer)
}
