// Stand-in name for the merged statics x0.c_2: Q is Color.toArgb(), b Color(Int), c Color(Long), P Updater.set(value, setter), f Spacer(modifier); colours packed in a Long as compiled code passes them.
package x0

import bridge.composeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object c_2 {
    @JvmStatic
    fun Q(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun b(color: Int): Long = Color(color).value.toLong()

    @JvmStatic
    fun c(color: Long): Long = Color(color).value.toLong()

    /** The body of Updater.set(value, block) for an object value. */
    @JvmStatic
    fun <V> P(setter: (Any?, V) -> Unit, composer: Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    @JvmStatic
    fun f(composer: Composer, modifier: Modifier) = composeIn(composer) { Spacer(modifier) }
}
