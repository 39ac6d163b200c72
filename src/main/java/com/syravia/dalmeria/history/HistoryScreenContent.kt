/*
 * Calls activity.showHistoryList with the stored changed value ORed with 1 and passed through
 * P_2.K, ignoring its own Int argument.
 */
package com.syravia.dalmeria.history

import B.P_2
import androidx.compose.runtime.Composer

class HistoryScreenContent(
    private val activity: HistoryListActivity,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        activity.showHistoryList(P_2.K(changed or 1), composer)
    }
}
