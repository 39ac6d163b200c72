/*
 * Renders one history row by passing chapter and showDivider to activity.HistoryItem inside
 * bridge.composeIn. The row's action creates a ContentReadAction on each call, so onUrlChange
 * receives the chapter's url as it is at that moment.
 */
package app.browser

import androidx.compose.runtime.Composer

import model.Chapter
import com.syravia.dalmeria.browser.BrowserActivity
import com.syravia.dalmeria.browser.BrowserTitleLambda

class BrowserScreenContent(
    val activity: BrowserActivity,
    val chapter: Chapter,
    val showDivider: Boolean,
    onUrlChange: BrowserTitleLambda,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    val onUrlChange: (String) -> Unit = onUrlChange

    override fun invoke(composer: Composer, changed: Int) {
        val flags = B.P_2.K(changedFlags or 1)
        bridge.composeIn(composer) { activity.HistoryItem(
            chapter,
            showDivider,
            { ContentReadAction(onUrlChange as BrowserTitleLambda, chapter)() }
        ) }
    }
}
