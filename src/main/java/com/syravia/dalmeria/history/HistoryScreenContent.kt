package com.syravia.dalmeria.history

import B.P_2
import U.j

class HistoryScreenContent(
    private val activity: HistoryListActivity,
    private val changed: Int
) : (j, Int) -> Unit {
    override fun invoke(composer: j, unused: Int) {
        // Bit 1 is forced on in changed before P_2.K converts it.
        activity.showHistoryList(P_2.K(changed or 1), composer)
    }
}
