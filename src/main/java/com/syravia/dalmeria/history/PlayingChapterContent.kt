package com.syravia.dalmeria.history

import U.k1_2

import model.Chapter
import U.A
import U.e

class PlayingChapterContent(
    private val activity: HistoryListActivity,
    private val state: k1_2<Chapter>
) : C7.l_2(2), B7.o_2 {

    /**
     * A chapter whose contents is null or empty leaves the slot blank. Otherwise 72 is passed on
     * as the changed mask.
     */
    override fun g(o1: Any?, o2: Any?): Any? {
        val composer = o1 as U.j
        if (((o2 as Number).toInt() and 0xb) == 2 && composer.A()) {
            composer.e()
        } else if (!state.value.contentList.isNullOrEmpty()) {
            // Only a chapter with content is shown as playing
            activity.showPlayingChapter(
                state.value,
                composer,
                72
            )
        }
        return o7.o_2.a
    }

}
