/*
 * Click handler that asks the activity's view model to load and play the chapter it holds.
 */
package com.syravia.dalmeria.chapterlist

import model.Chapter

internal class ChapterClickAction(
    private val activity: ChapterListActivity,
    private val chapter: Chapter,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadAndPlay(chapter)
    }
}
