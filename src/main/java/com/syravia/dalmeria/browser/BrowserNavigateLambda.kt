package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserNavigateLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Passes the submitted text to openUrl as is.
     */
    override fun invoke(it: String) {
        activity.openUrl(it)
    }
}
