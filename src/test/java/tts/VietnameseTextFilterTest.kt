/*
 * Checks VietnameseTextFilter.filterVietnameseWords on mixed text: it is expected to keep
 * Vietnamese syllables with their punctuation, and to drop credit phrases, English words, numbers
 * and invalid letter combinations.
 */
package tts

import org.junit.Assert.assertEquals
import org.junit.Test

class VietnameseTextFilterTest {

    @Test
    fun keepsVietnameseSyllablesAndDropsCreditsAndForeignWords() {
        val text = "Converted by abc on web Chương một: anh ấy đi NASA facebook strong nghiêng 2024 ab"
        assertEquals("Chương một: anh ấy đi nghiêng", VietnameseTextFilter.filterVietnameseWords(text))
    }

    @Test
    fun rejectsConsonantPairsThatAreNoDigraphAndWrongFinals() {
        assertEquals("trăng", VietnameseTextFilter.filterVietnameseWords("trăng stăng"))
        assertEquals("", VietnameseTextFilter.filterVietnameseWords("ab ol"))
    }
}
