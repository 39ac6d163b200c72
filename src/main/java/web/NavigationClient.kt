package web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient of the reading WebViews: marks the page as loaded when it finishes.
 */
open class NavigationClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        WebViewHolder.isPageLoaded = true
    }
}
