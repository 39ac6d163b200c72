package app.compat.api

import android.view.inputmethod.CursorAnchorInfo
import app.compat.core.ViewportState
import app.compat.layout.TextLayout

/**
 * Adds the bounds of every layout line between the top and bottom of [bounds].
 */
internal object CursorAnchorInfoPopulator {
    fun addCharacterBounds(
        builder: CursorAnchorInfo.Builder,
        layoutInfo: TextLayout,
        bounds: ViewportState,
    ): CursorAnchorInfo.Builder {
        // Empty bounds add no lines and return the builder unchanged.
        if (!bounds.isEmpty()) {
            val firstLine = layoutInfo.lines.lineForPosition(bounds.top)
            val lastLine = layoutInfo.lines.lineForPosition(bounds.bottom)

            // The range is inclusive, so the lines under both top and bottom are added; when
            // firstLine equals lastLine exactly one line is added.
            for (line in firstLine..lastLine) {
                TextBoundsHelper.addCharacterBounds(
                    builder,
                    layoutInfo.charLeft(line),
                    layoutInfo.lines.charTop(line),
                    layoutInfo.charRight(line),
                    layoutInfo.lines.charBottom(line),
                )
            }
        }
        return builder
    }
}
