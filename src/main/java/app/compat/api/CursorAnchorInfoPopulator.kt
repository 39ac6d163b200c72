/*
 * Fills a CursorAnchorInfo builder with line rectangles taken from a text layout. Line indexes and
 * top/bottom edges come from the multi-paragraph, and left/right edges come from the layout
 * result. The same builder is returned.
 */
package app.compat.api

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/**
 * Adds the bounds of every layout line between the top and bottom of [bounds].
 */
internal object CursorAnchorInfoPopulator {
    fun addCharacterBounds(
        builder: CursorAnchorInfo.Builder,
        layoutInfo: TextLayoutResult,
        bounds: Rect,
    ): CursorAnchorInfo.Builder {
        // An empty rect adds nothing, and the builder comes back unchanged.
        if (!bounds.isEmpty) {
            // Both ends are looked up by vertical position. A rect inside one line gives firstLine
            // equal to lastLine, so it adds exactly one bound.
            val firstLine = layoutInfo.multiParagraph.getLineForVerticalPosition(bounds.top)
            val lastLine = layoutInfo.multiParagraph.getLineForVerticalPosition(bounds.bottom)

            for (line in firstLine..lastLine) {
                builder.addVisibleLineBounds(
                    layoutInfo.getLineLeft(line),
                    layoutInfo.multiParagraph.getLineTop(line),
                    layoutInfo.getLineRight(line),
                    layoutInfo.multiParagraph.getLineBottom(line),
                )
            }
        }
        return builder
    }
}
