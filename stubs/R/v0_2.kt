// Stand-in name for androidx.compose.material3.DividerKt (R.v0_2): a is Divider(modifier, thickness, color), b HorizontalDivider(modifier, thickness, color), in their compiled form.
package R

import bridge.color
import bridge.composeIn
import bridge.isDefault
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both methods ignore changed.
 */
object v0_2 {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Divider(
                if (default.isDefault(0)) Modifier else modifier!!,
                if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.isDefault(2)) DividerDefaults.color else color(color)
            )
        }

    @JvmStatic
    fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            HorizontalDivider(
                if (default.isDefault(0)) Modifier else modifier!!,
                if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.isDefault(2)) DividerDefaults.color else color(color)
            )
        }
}
