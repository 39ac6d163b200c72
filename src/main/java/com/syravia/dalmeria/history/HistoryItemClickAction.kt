package com.syravia.dalmeria.history

import com.syravia.dalmeria.books.DownloadedBookViewModel

import model.Chapter

class HistoryItemClickAction(
    private val activity: HistoryListActivity,
    private val chapter: Chapter
) : C7.l_2(0), B7.a_2 {

    /**
     * Given to DialogHelper.requestOverlayPermission. It calls loadAndPlay with the chapter kept from the row.
     */
    override fun b(): Any? {
        (activity.viewModel.value as DownloadedBookViewModel)
            .loadAndPlay(chapter)
        return o7.o_2.a
    }

}
