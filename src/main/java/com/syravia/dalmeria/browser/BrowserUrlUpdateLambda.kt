/*
 * Reports the page URL, shows about:blank as empty text, then copies the resulting urlState value
 * into currentUrl.
 */
package com.syravia.dalmeria.browser

import kotlin.jvm.internal.Lambda

class BrowserUrlUpdateLambda(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(url: String) {
        val shownUrl = if (url == "about:blank") "" else url
        activity.setCurrentUrl(shownUrl)
        activity.currentUrl = activity.urlState.value
    }
}
