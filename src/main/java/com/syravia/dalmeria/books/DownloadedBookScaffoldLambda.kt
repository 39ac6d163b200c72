/*
 * Draws the downloaded-books scaffold by calling q3_2.a with DownloadedBookContentLambda wrapped
 * by c0.c_2.c under key 739258008.
 */
package com.syravia.dalmeria.books

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import R.q3_2
import kotlin.jvm.internal.Lambda

class DownloadedBookScaffoldLambda(
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked by 0xB is exactly 2 and the composer reports skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            q3_2.a(
                null as Modifier?,
                null,
                x0.c_2.b(0),
                0L,
                0.0f,
                0.0f,
                null,
                c0.c_2.c(739258008, DownloadedBookContentLambda(activity), composer),
                composer,
                0xC00180,
                0x7B
            )
        }
    }
}
