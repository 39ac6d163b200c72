package app.util

import model.Chapter

/**
 * Preference keys tied to chapters and to the free listening time.
 */
object ChapterKeys {
    // One history entry per book; a chapter without a book name stands alone under its url.
    fun keyOf(chapter: Chapter): String = chapter.chapter.ifEmpty { chapter.url }

    // Seconds of free listening time left
    fun countdownKey(): String = "countdown_seconds"
}
