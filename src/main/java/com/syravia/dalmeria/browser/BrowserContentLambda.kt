package com.syravia.dalmeria.browser

import androidx.compose.runtime.Composer

import B.P_2
import kotlin.jvm.internal.Lambda

// Restarts HomeScreen when its scope is recomposed.
class BrowserContentLambda(
    @JvmField val activity: BrowserActivity,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored; flags always get the low bit set, so flags 8 reaches
     * HomeScreen as P_2.K(9).
     */
    override fun invoke(composer: Composer, changed: Int) {
        val i = P_2.K(flags or 1)
        bridge.composeIn(composer) { activity.HomeScreen() }
    }
}
