// Readable-name stand-in for the forward step of Compose's GraphemeClusterSegmentFinderApi29: TextPaint.getTextRunCursor with CURSOR_AFTER.
package app.cursor

import android.graphics.Paint
import android.text.TextPaint

object ForwardCursor {
    fun following(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER)
}
