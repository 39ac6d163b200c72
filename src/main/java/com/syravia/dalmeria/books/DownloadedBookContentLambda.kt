package com.syravia.dalmeria.books

import kotlin.jvm.internal.Lambda
import U.A
import U.e

class DownloadedBookContentLambda(
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(2), (U.j, Int) -> Unit {
    override fun invoke(composer: U.j, changed: Int) {
        // Draws nothing when changed masked with 0xB equals 2 and composer.A() is true.
        if ((changed and 0xB) == 2 && composer.A()) {
            composer.e()
        } else {
            bridge.composeIn(composer) { activity.DrawScaffold() }
        }
    }
}
