/*
 * Grapheme-cluster segment finder that asks the TextPaint for cursor positions, so boundaries
 * follow the font's shaping. Both methods use the whole text as left-to-right context: next uses
 * CURSOR_AFTER and previous uses CURSOR_BEFORE from offset i. Each returns -1 when the paint finds
 * no valid position.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package app.text

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder

class PaintSegmentFinder(
    val text: CharSequence,
    val paint: TextPaint
) : GraphemeClusterSegmentFinder() {

    override fun next(i: Int): Int {
        return paint.getTextRunCursor(text, 0, text.length, false, i, Paint.CURSOR_AFTER)
    }

    override fun previous(i: Int): Int {
        return paint.getTextRunCursor(text, 0, text.length, false, i, Paint.CURSOR_BEFORE)
    }
}
