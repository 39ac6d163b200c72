package web

import android.webkit.JavascriptInterface

/**
 * Added to a WebView as "INTERFACE": page scripts hand it the body's html and text. The content
 * goes to WebViewHolder.contentSink and the html to the callback.
 */
class HtmlBridge(private val callback: (String) -> Unit) {
    @JavascriptInterface
    fun processContent(html: String, text: String) {
        WebViewHolder.contentSink?.processContent(html, text)
        callback(html)
    }
}
