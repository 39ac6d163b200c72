/*
 * Composer-invoked body for the history screen. Unless the 0x0B bits of changed equal 2 while the
 * composer is skipping, it calls q3_2.a with a lambda built by c0.c_2.c. That lambda makes the
 * same check on its own flags before calling activity.showScaffold(8, topComposer).
 */
package com.syravia.dalmeria.history

import R.q3_2
import androidx.compose.runtime.Composer

class HistoryScaffoldContent(
    private val activity: HistoryListActivity,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            q3_2.a(
                null, null, x0.c_2.b(0), 0L, 0.0f, 0.0f, null,
                c0.c_2.c(1557893312, { topComposer: Composer, topChanged: Int ->
                    if ((topChanged and 0x0B) == 2 && topComposer.skipping) {
                        topComposer.skipToGroupEnd()
                    } else {
                        activity.showScaffold(8, topComposer)
                    }
                }, composer),
                composer, 12583296, 123
            )
        }
    }
}
