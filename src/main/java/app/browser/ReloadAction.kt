/*
 * Type 0 opens the story sheet for currentUrl with a RetryButtonContent download callback. Any
 * other type reloads the WebView, but only when currentUrl is non-empty.
 */
package app.browser

import app.dialog.DialogHelper
import com.syravia.dalmeria.browser.BrowserActivity

class ReloadAction (
    val activity: BrowserActivity,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            DialogHelper.showStorySheet(activity, null, activity.currentUrl, RetryButtonContent(0, activity))
        } else {
            val webView = if (activity.currentUrl.length > 0) {
                activity.webView
            } else {
                null
            }
            webView?.reload()
        }
    }
}
