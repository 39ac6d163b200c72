package app.compat.api

import android.view.inputmethod.CursorAnchorInfo
import app.compat.core.ViewportState
import app.compat.graphics.ViewportBounds

/**
 * Sets the given bounds as both editor and handwriting bounds of a CursorAnchorInfo.
 */
internal object EditorBoundsInfoUtil {
    fun applyEditorBoundsInfo(
        builder: CursorAnchorInfo.Builder,
        bounds: ViewportState,
    ): CursorAnchorInfo.Builder {
        // Editor and handwriting bounds are both converted from the same viewport bounds, so the
        // two rects always match.
        val editorBoundsInfo = EditorBoundsInfoCompat.newEditorBoundsBuilder()
            .setEditorBounds(ViewportBounds.toRect(bounds))
            .setHandwritingBounds(ViewportBounds.toRect(bounds))
            .build()
        return builder.setEditorBoundsInfo(editorBoundsInfo)
    }
}
