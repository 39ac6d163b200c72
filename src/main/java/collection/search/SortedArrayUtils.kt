/*
 * Binary search over the first size elements of sorted primitive arrays, plus shared empty arrays;
 * a hit returns its index and a miss returns the bitwise complement of the insertion point.
 */
package collection.search

object SortedArrayUtils {

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS = emptyArray<Any?>()

    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val candidate = array[mid]
            // With duplicate values, whichever equal index is probed first is returned, not
            // necessarily the first occurrence.
            if (candidate < value) low = mid + 1 else if (candidate <= value) return mid else high = mid - 1
        }
        // For [1,3,5] and value 4, low ends at 2 and -3 is returned.
        return low.inv()
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val candidate = array[mid]
            if (candidate < value) low = mid + 1 else if (candidate <= value) return mid else high = mid - 1
        }
        return low.inv()
    }

}
