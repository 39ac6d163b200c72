/*
 * Grapheme-cluster segment finder backed by a java.text character BreakIterator, set once at
 * construction over a String copy of the text. previous and next return the boundary before or
 * after offset i, or -1 when there is none. An offset outside the text makes the iterator throw
 * IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package app.text

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder
import java.text.BreakIterator

class CharacterSegmentFinder(charSequence: CharSequence) : GraphemeClusterSegmentFinder() {

    /**
     * The text is copied, so later edits to a mutable CharSequence are not seen.
     */
    val breakIterator: BreakIterator =
        BreakIterator.getCharacterInstance().also {
            it.setText(charSequence.toString())
        }

    override fun previous(i: Int): Int {
        return breakIterator.preceding(i)
    }

    override fun next(i: Int): Int {
        return breakIterator.following(i)
    }
}
