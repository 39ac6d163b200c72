// Readable-name stand-ins for Compose's CursorAnchorInfoApi34Helper calls as CursorAnchorInfoPopulator names them (addVisibleLineBounds, multiParagraph and its line getters, Rect.isEmpty).
package app.compat.api

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

internal object TextBoundsHelper {
    fun addCharacterBounds(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float): CursorAnchorInfo.Builder =
        builder.addVisibleLineBounds(left, top, right, bottom)
}

internal fun Rect.isEmpty(): Boolean = isEmpty

internal val TextLayoutResult.lines: MultiParagraph get() = multiParagraph

internal fun TextLayoutResult.charLeft(line: Int): Float = getLineLeft(line)

internal fun TextLayoutResult.charRight(line: Int): Float = getLineRight(line)

internal fun MultiParagraph.lineForPosition(y: Float): Int = getLineForVerticalPosition(y)

internal fun MultiParagraph.charTop(line: Int): Float = getLineTop(line)

internal fun MultiParagraph.charBottom(line: Int): Float = getLineBottom(line)
