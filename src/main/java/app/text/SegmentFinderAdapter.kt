/*
 * Lets a Compose selection SegmentFinder, such as the grapheme finders in this package, be passed
 * where the Android text API expects android.text.SegmentFinder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package app.text

import android.text.SegmentFinder

/**
 * Wraps Compose's text SegmentFinder as the platform SegmentFinder; every call is forwarded unchanged,
 * including -1 results.
 */
class SegmentFinderAdapter(private val finder: androidx.compose.ui.text.android.selection.SegmentFinder) : SegmentFinder() {
    /**
     * Each boundary method maps to its same-named method, so start and end semantics stay as the
     * wrapped finder defines them.
     */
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
