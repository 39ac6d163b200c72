// Stand-in name for androidx.compose.ui.layout.LayoutCoordinates under the shrinker's short name: B() parentLayoutCoordinates, k() size, x(offset) localToWindow (sizes and offsets packed in longs, as compiled code passes them).
package D0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias r_2 = LayoutCoordinates

fun LayoutCoordinates.B(): LayoutCoordinates? = parentLayoutCoordinates

fun LayoutCoordinates.k(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

fun LayoutCoordinates.x(relativeToLocal: Long): Long {
    val local = Offset(Float.fromBits((relativeToLocal shr 32).toInt()), Float.fromBits(relativeToLocal.toInt()))
    val window = localToWindow(local)
    return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
