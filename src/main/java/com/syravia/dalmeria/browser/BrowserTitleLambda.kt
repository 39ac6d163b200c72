package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserTitleLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Passes the title string to openUrl as is, like BrowserSearchLambda.
     */
    override fun invoke(it: String) {
        activity.openUrl(it)
    }
}
