package com.syravia.dalmeria.books

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

class DownloadedBookContentLambda(
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws nothing when changed masked with 0xB equals 2 and composer.skipping is true.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            bridge.composeIn(composer) { activity.DrawScaffold() }
        }
    }
}
