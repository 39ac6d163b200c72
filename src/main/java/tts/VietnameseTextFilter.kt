/*
 * Cleans text before speech by deleting credit phrases, then keeping only whitespace-separated
 * words that pass a set of Vietnamese spelling checks. Each word is judged on its letters alone,
 * lowercased, against the vowel, consonant, digraph and final-consonant sets. The kept words are
 * rejoined with single spaces, so line breaks and repeated spaces are lost.
 */
package tts

import java.util.Locale

object VietnameseTextFilter {

    private val vowels = setOf(
        'a', 'ă', 'â', 'e', 'ê', 'i', 'o', 'ô', 'ơ', 'u', 'ư', 'y',
        'à', 'á', 'ạ', 'ả', 'ã', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ',
        'è', 'é', 'ẹ', 'ẻ', 'ẽ', 'ề', 'ế', 'ệ', 'ể', 'ễ',
        'ì', 'í', 'ị', 'ỉ', 'ĩ',
        'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ',
        'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ừ', 'ứ', 'ự', 'ử', 'ữ',
        'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ'
    )

    private val foreignLetters = setOf('w', 'f', 'z', 'j')

    private val consonants = setOf(
        'b', 'c', 'd', 'g', 'h', 'k', 'l', 'm', 'n',
        'p', 'q', 'r', 's', 't', 'v', 'x'
    )

    private val validDigraphs = setOf(
        "ch", "gh", "gi", "kh", "ng", "nh", "ph", "qu", "th", "tr"
    )

    private val finalConsonantsAllowed = setOf(
        'c', 'm', 'n', 'p', 't'
    )
    private val validFinals = setOf("ch", "ng", "nh")

    // Credit lines such as "converted by ..." that are removed before filtering.
    private val junkPatterns = listOf(
        Regex("""(?i)convert(ed)?\s+by\s+\S+(\s+on\s+\S+)?"""),
        Regex("""(?i)translat(ed?)?\s+by\s+\S+(\s+on\s+\S+)?"""),
        Regex("""(?i)powered\s+by\s+\S+"""),
        Regex("""(?i)source\s*:\s*\S+""")
    )

    // Keeps only the words that look like Vietnamese syllables.
    fun filterVietnameseWords(text: String): String {
        // Each credit pattern is removed in turn, so a phrase like "Converted by abc on xyz"
        // disappears before the split.
        val cleaned = junkPatterns.fold(text) { acc, pattern -> acc.replace(pattern, "") }
        return cleaned.split(Regex("\\s+")).filter { word ->
            val cleanWord = word.filter { it.isLetter() }
            if (cleanWord.isEmpty()) return@filter false

            val lowercaseWord = cleanWord.lowercase(Locale.ROOT)

            // Rejects words containing w, f, z or j, any digit, two or more letters that are all
            // capitals (so "ABC" goes but "A" stays), or more than seven letters.
            if (lowercaseWord.any { it in foreignLetters } ||
                word.any { it.isDigit() } ||
                (cleanWord.length >= 2 && cleanWord.all { it.isUpperCase() }) ||
                lowercaseWord.length > 7
            ) return@filter false

            if (!lowercaseWord.any { it in vowels }) return@filter false

            // Two adjacent consonants must form a known digraph: "nguyễn" passes on "ng", while
            // "school" fails on "sc".
            for (i in 0 until lowercaseWord.length - 1) {
                if (lowercaseWord[i] in consonants && lowercaseWord[i + 1] in consonants) {
                    val pair = "${lowercaseWord[i]}${lowercaseWord[i + 1]}"
                    if (pair !in validDigraphs) return@filter false
                }
            }

            if (lowercaseWord.isNotEmpty()) {
                // A final consonant other than c, m, n, p or t must end one of ch, ng or nh:
                // "bang" passes and "bag" fails.
                val lastChar = lowercaseWord.last()
                if (lastChar in consonants && lastChar !in finalConsonantsAllowed) {
                    if (lowercaseWord.length < 2) return@filter false
                    val end = lowercaseWord.substring(lowercaseWord.length - 2)
                    if (end !in validFinals) return@filter false
                }
            }

            true
        }.joinToString(" ")
    }
}
