// Stand-in for Compose ui-text's internal WordIterator, whose BreakIterator and offset check are private: the word iterator over the text and that check.
package app.text

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

class BoundaryIterator(text: CharSequence, start: Int, end: Int, locale: Locale) {
    // As in WordIterator, the range widens by up to 50 chars on either side.
    private val start = maxOf(0, start - 50)
    private val end = minOf(text.length, end + 50)

    val breakIterator: BreakIterator = BreakIterator.getWordInstance(locale).apply {
        setText(StringCharacterIterator(text.toString(), this@BoundaryIterator.start, this@BoundaryIterator.end, this@BoundaryIterator.start))
    }

    fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
