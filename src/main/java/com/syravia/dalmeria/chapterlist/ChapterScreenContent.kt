package com.syravia.dalmeria.chapterlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChapterScreenContent(
    private val activity: ChapterListActivity,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is always set. The flags passed to invoke are not used, only those captured at
        // construction.
        val result: Int = updateChangedFlags(changed or 1)

        activity.ScrollToTopButton(
            result,
            composer,
        )
    }
}
