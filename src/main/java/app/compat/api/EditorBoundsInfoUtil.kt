package app.compat.api

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF

/**
 * Sets the given bounds as both editor and handwriting bounds of a CursorAnchorInfo.
 */
internal object EditorBoundsInfoUtil {
    fun applyEditorBoundsInfo(
        builder: CursorAnchorInfo.Builder,
        bounds: Rect,
    ): CursorAnchorInfo.Builder {
        // Editor and handwriting bounds are both converted from the same viewport bounds, so the
        // two rects always match.
        val editorBoundsInfo = EditorBoundsCompat.newEditorBoundsBuilder()
            .setEditorBounds(bounds.toAndroidRectF())
            .setHandwritingBounds(bounds.toAndroidRectF())
            .build()
        return builder.setEditorBoundsInfo(editorBoundsInfo)
    }
}
