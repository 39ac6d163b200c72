// Stand-in for Compose ui-text's internal WordIterator, whose BreakIterator and offset check are private: the word iterator over text[start, end] and that check.
package app.text

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

class BoundaryIterator(text: CharSequence, private val start: Int, private val end: Int, locale: Locale) {
    val breakIterator: BreakIterator = BreakIterator.getWordInstance(locale).apply {
        // As in WordIterator, the iterator sees up to 50 chars on either side of the range.
        val from = maxOf(0, start - 50)
        setText(StringCharacterIterator(text.toString(), from, minOf(text.length, end + 50), from))
    }

    fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
