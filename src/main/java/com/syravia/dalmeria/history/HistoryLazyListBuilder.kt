/*
 * Supplies the history list content as a function of LazyListScope: invoke passes items.size and
 * one composable item lambda to scope.a, and that lambda draws the chapter at its index through
 * activity.showChapterItem. For every index but the last it also makes the three calls at the end,
 * so N chapters get N-1 of those groups; with 3 chapters, indices 0 and 1 get them and index 2
 * does not.
 */
package com.syravia.dalmeria.history

import androidx.compose.ui.Modifier

import C.A_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import R.v0_2
import androidx.compose.runtime.Composer
import model.Chapter
import C.a

class HistoryLazyListBuilder(
    private val activity: HistoryListActivity,
    private val items: ArrayList<Chapter>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.a(items.size, null, A_2.A, composableLambdaInstance(-1168211307, true, { _: LazyItemScope, index: Int, composer: Composer, changed: Int ->
            var composerChanged = changed
            // When the 0x70 bits of changed are clear, the composer is asked about the index: 32
            // is added if composer.changed(index) reports a change and 16 if not. For example,
            // changed 0 with an unchanged index gives 16.
            if ((changed and 0x70) == 0) {
                composerChanged = composerChanged or if (composer.changed(index)) 32 else 16
            }
            // Drawing is skipped only when the flags show no change and composer.skipping allows it;
            // composer.skipToGroupEnd() then skips this item.
            if ((composerChanged and 0x2D1) == 0x90 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val localItem = items[index]
                activity.showChapterItem(localItem, composer, 72)
                // Divider with spacing between items, none after the last one
                if (index != items.size - 1) {
                    x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(Modifier, 10f))
                    v0_2.a(null, 0.0f, x0.c_2.c(0xFF555555), composer, 384, 3)
                    x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(Modifier, 10f))
                }
            }
        }))
    }
}
