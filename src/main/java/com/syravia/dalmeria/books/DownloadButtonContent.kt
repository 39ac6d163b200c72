/*
 * Composable lambda that calls b1_2.a with a DownloadButtonAction, the accent colour and
 * newChapterComposable, and only while emptyState is false. When the list is empty, nothing is
 * emitted.
 */
package com.syravia.dalmeria.books

import G.f_2
import R.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.theme.AppColors
import app.download.ui.ComposableSingletons

class DownloadButtonContent(private val emptyState: State<Boolean>, private val activity: DownLoadedBookActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 2 and the composer allows
        // skipping. For example, changed = 2 gives 2 and 0xb = 2, so the body is skipped while
        // composer.skipping is true.
        if (changed and 0xb != 2 || !composer.skipping) {
            // Reading the state here ties this lambda to it, so a change in emptyState recomposes
            // it.
            if (!emptyState.value) {
                b1_2.a(
                    DownloadButtonAction(activity),
                    null,
                    f_2.a,
                    AppColors.accent.value.toLong(),
                    0L,
                    null,
                    null,
                    ComposableSingletons.newChapterComposable,
                    composer,
                    12585984
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
