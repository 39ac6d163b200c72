package app.text

/**
 * Offset-based boundary queries; the text implementation returns -1 when no boundary remains.
 */
interface SegmentBoundaryFinder {
    fun previousStartBoundary(i: Int): Int
    fun nextStartBoundary(i: Int): Int
    fun nextEndBoundary(i: Int): Int
    fun previousEndBoundary(i: Int): Int
}
