/*
 * Forwards url, count and number to selectChapter, reordered there as count, number, url.
 */
package com.syravia.dalmeria.chapterlist

internal class ChapterDownloadAction(
    private val activity: ChapterListActivity,
) : (String, Int, Int) -> Unit {
    override fun invoke(url: String, count: Int, number: Int) {
        activity.viewModel.selectChapter(count, number, url)
    }
}
