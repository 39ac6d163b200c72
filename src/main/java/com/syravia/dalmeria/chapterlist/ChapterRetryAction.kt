/*
 * Retry handler that calls loadAndPlay on the activity's view model for the chapter it holds.
 */
package com.syravia.dalmeria.chapterlist

import model.Chapter

internal class ChapterRetryAction(
    private val activity: ChapterListActivity,
    private val chapter: Chapter,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadAndPlay(chapter)
    }
}
