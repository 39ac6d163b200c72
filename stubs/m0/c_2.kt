// Stand-in name for androidx.compose.ui.geometry.Offset's getters under the shrinker's short name (the offset packed in a long): d x, e y.
package m0

object c_2 {
    @JvmStatic
    fun d(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits(offset.toInt())
}
