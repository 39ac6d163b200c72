/*
 * Composable content lambda that composes ChapterScreen with the book's title. When the flags
 * match and the composer is skipping, the group is skipped instead.
 */
package com.syravia.dalmeria.chapterlist

import androidx.compose.runtime.Composer
import app.data.db.Book

internal class ChapterTitleContent(
    private val activity: ChapterListActivity,
    private val book: Book,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            bridge.composeIn(composer) { activity.ChapterScreen(book.bookTitle) }
        }
    }
}
