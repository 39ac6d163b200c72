/*
 * Composable content lambda that always composes the activity's ChapterList, with no skip check on
 * the composer.
 */
package com.syravia.dalmeria.chapterlist

import androidx.compose.runtime.Composer
import B.P_2

internal class ChapterScreenContent(
    private val activity: ChapterListActivity,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val result: Int = P_2.K(changed or 1)

        bridge.composeIn(composer) { activity.ChapterList() }
    }
}
