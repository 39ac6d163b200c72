// Stand-in name for androidx.compose.material3.CardDefaults (R.i0_2): a(color) is cardColors(containerColor = color).
package R

import bridge.color
import bridge.composeIn
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer

object i0_2 {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): CardColors =
        composeIn(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }
}
