/*
 * Renders one row of the lazy chapter list. It reads the chapter at the item index from the shared
 * state, composes the activity's ChapterRow for it, and then calls v0_2.b with AppColors.divider
 * after every row except the last.
 */
package com.syravia.dalmeria.chapterlist

import R.v0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import model.Chapter
import app.theme.AppColors

internal class ChapterItemsContent(
    private val chapters: MutableState<List<Chapter>>,
    private val activity: ChapterListActivity,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        val itemIndex = index
        // When the caller's flags carry nothing for the index, this records 32 if the composer
        // sees a new index and 16 otherwise, so the skip test below can use that bit.
        if (changed and 0x70 == 0) {
            changed =
                changed or (if (composer.changed(itemIndex)) 32 else 16)
        }
        if (changed and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list is read again on each call, so the index must be below its current size.
            val chapter: Chapter = this.chapters.value.get(itemIndex)
            bridge.composeIn(composer) { this.activity.ChapterRow(chapter) }
            // No separator after the last chapter
            if (itemIndex != this.chapters.value.size - 1) {
                v0_2.b(
                    null,
                    0.5f,
                    AppColors.divider.value.toLong(),
                    composer,
                    48,
                    1
                )
            }
        }
    }
}
