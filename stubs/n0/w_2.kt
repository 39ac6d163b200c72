// Stand-in name for androidx.compose.ui.graphics.Color (n0.w_2), packed in a Long as compiled code passes it: b Black, f Transparent, g Unspecified, c(a, b) equals.
package n0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
