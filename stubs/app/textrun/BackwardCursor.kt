// Readable-name stand-in for the backward step of Compose's GraphemeClusterSegmentFinderApi29: TextPaint.getTextRunCursor with CURSOR_BEFORE.
package app.textrun

import android.graphics.Paint
import android.text.TextPaint

object BackwardCursor {
    fun preceding(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_BEFORE)
}
