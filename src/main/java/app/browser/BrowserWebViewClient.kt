/*
 * Reports each page-start url through onUrlChange and toggles the activity's loading flag. The
 * flag turns on when any page other than about:blank starts and turns off when any page finishes.
 */
package app.browser

import android.graphics.Bitmap
import android.webkit.WebView
import com.syravia.dalmeria.browser.BrowserActivity
import com.syravia.dalmeria.browser.BrowserUrlUpdateLambda
import web.NavigationClient

class BrowserWebViewClient(onUrlChange: BrowserUrlUpdateLambda, val activity: BrowserActivity) : NavigationClient() {
    val onUrlChange: (String) -> Unit = onUrlChange

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        BrowserActivity.setLoading(activity, false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // If the WebView passes a null url, this throws NullPointerException.
        val pageUrl = url!!
        onUrlChange.invoke(pageUrl)
        if (pageUrl != "about:blank") {
            BrowserActivity.setLoading(activity, true)
        }
    }
}
