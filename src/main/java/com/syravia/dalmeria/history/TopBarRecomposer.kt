package com.syravia.dalmeria.history

import B.P_2

class TopBarRecomposer(
    private val activity: HistoryListActivity,
    private val utility: Int
) : C7.l_2(2), B7.o_2 {

    override fun g(o1: Any?, o2: Any?): Any? {
        val composer = o1 as U.j
        // Sets the lowest bit before P_2.K, so a utility of 0 is passed as 1.
        val mask = P_2.K(utility or 1)
        activity.showTopBar(mask, composer)
        return o7.o_2.a
    }

}
