/*
 * Restart lambda for showScaffold: reruns it with the saved changed value, lowest bit set, passed
 * through P_2.K.
 */
package com.syravia.dalmeria.history

import B.P_2
import androidx.compose.runtime.Composer

class ScaffoldRecomposer(
    private val activity: HistoryListActivity,
    private val utility: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        val mask = P_2.K(utility or 1)
        activity.showScaffold(mask, composer)
    }

}
