package app.text

import android.text.TextPaint
import app.base.TextAnalyzerFinder
import app.cursor.ForwardCursor
import app.textrun.BackwardCursor

class PaintSegmentFinder(
    val text: CharSequence,
    val paint: TextPaint
) : TextAnalyzerFinder(0) {

    /**
     * Boundaries follow cursor movement measured with the paint, always over the whole text
     * length.
     */
    override fun nextBoundary(i: Int): Int {
        return ForwardCursor.following(paint, text, text.length, i)
    }

    override fun previousBoundary(i: Int): Int {
        return BackwardCursor.preceding(paint, text, text.length, i)
    }
}
