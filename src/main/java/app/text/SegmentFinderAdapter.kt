package app.text

import android.text.SegmentFinder

/**
 * Wraps a SegmentBoundaryFinder as the platform SegmentFinder; every call is forwarded unchanged,
 * including -1 results.
 */
class SegmentFinderAdapter(private val finder: SegmentBoundaryFinder) : SegmentFinder() {
    override fun previousStartBoundary(i: Int): Int {
        return finder.previousStartBoundary(i)
    }

    override fun previousEndBoundary(i: Int): Int {
        return finder.previousEndBoundary(i)
    }

    override fun nextStartBoundary(i: Int): Int {
        return finder.nextStartBoundary(i)
    }

    override fun nextEndBoundary(i: Int): Int {
        return finder.nextEndBoundary(i)
    }
}
