// Stand-in name for androidx.compose.ui.unit.IntOffset's constructor under the shrinker's short name: a(x, y) the offset packed in a long.
package E

object j {
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
