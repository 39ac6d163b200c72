/*
 * Fills the scaffold slot for the current chapter. It reads the State on each call and calls
 * showPlayingChapter with changed 72 only when the chapter's contentList is non-empty; otherwise
 * nothing is drawn.
 */
package com.syravia.dalmeria.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import model.Chapter

class PlayingChapterContent(
    private val activity: HistoryListActivity,
    private val state: State<Chapter>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (!state.value.contentList.isNullOrEmpty()) {
            // Only a chapter with content is shown as playing
            activity.showPlayingChapter(
                state.value,
                composer,
                72
            )
        }
    }

}
