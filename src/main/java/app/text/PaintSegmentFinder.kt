package app.text

import android.graphics.Paint
import android.text.TextPaint
import app.base.TextAnalyzerFinder

class PaintSegmentFinder(
    val text: CharSequence,
    val paint: TextPaint
) : TextAnalyzerFinder(0) {

    /**
     * Boundaries follow cursor movement measured with the paint, always over the whole text
     * length.
     */
    override fun nextBoundary(i: Int): Int {
        return paint.getTextRunCursor(text, 0, text.length, false, i, Paint.CURSOR_AFTER)
    }

    override fun previousBoundary(i: Int): Int {
        return paint.getTextRunCursor(text, 0, text.length, false, i, Paint.CURSOR_BEFORE)
    }
}
