/*
 * Forwards each edited text to the activity's setCurrentUrl, not to openUrl.
 */
package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserQueryLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        activity.setCurrentUrl(it)
    }
}
