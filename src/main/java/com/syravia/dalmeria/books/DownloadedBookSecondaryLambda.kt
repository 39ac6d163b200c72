/*
 * Redraws the activity's DrawEmptyState in the given composer on every invocation.
 */
package com.syravia.dalmeria.books

import androidx.compose.runtime.Composer

import B.P_2
import kotlin.jvm.internal.Lambda

// Restarts DrawEmptyState when its scope is recomposed.
class DownloadedBookSecondaryLambda(
    @JvmField val activity: DownLoadedBookActivity,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed and forces the low bit of flags before P_2.K, so flags 4 becomes 5.
        val i = P_2.K(flags or 1)
        bridge.composeIn(composer) { activity.DrawEmptyState() }
    }
}
