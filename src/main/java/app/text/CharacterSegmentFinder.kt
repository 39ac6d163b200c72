package app.text

import app.base.TextAnalyzerFinder
import java.text.BreakIterator

class CharacterSegmentFinder(charSequence: CharSequence) : TextAnalyzerFinder(0) {

    val breakIterator: BreakIterator =
        BreakIterator.getCharacterInstance().also {
            // The iterator keeps a String snapshot, so later edits to a mutable source are not
            // seen.
            it.setText(charSequence.toString())
        }

    override fun previousBoundary(i: Int): Int {
        return breakIterator.preceding(i)
    }

    override fun nextBoundary(i: Int): Int {
        return breakIterator.following(i)
    }
}
