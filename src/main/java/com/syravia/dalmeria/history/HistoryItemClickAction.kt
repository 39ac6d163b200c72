package com.syravia.dalmeria.history

import model.Chapter

class HistoryItemClickAction(
    private val activity: HistoryListActivity,
    private val chapter: Chapter
) : () -> Unit {

    /**
     * Given to DialogHelper.requestOverlayPermission. It calls loadAndPlay with the chapter kept from the row.
     */
    override fun invoke() {
        activity.viewModel.value
            .loadAndPlay(chapter)
    }

}
