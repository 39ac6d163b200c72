package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserSearchLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Passes the text to openUrl as is, with no trimming or checks.
     */
    override fun invoke(it: String) {
        activity.openUrl(it)
    }
}
