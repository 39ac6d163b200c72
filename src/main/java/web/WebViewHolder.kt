package web

import android.content.Context
import android.webkit.WebView
import app.parser.ExtractStep
import org.json.JSONObject

/**
 * The WebView that chapter pages are loaded in when plain HTTP is not enough, and its state.
 */
object WebViewHolder {
    lateinit var context: Context
    var webView: WebView? = null
    // Whether the device has a WebView; HomeUI checks the system feature
    var canUseWebView = true
    @Volatile
    var isPageLoaded = false
    @Volatile
    var contentSink: ContentSink? = null

    // Asks the page for its body; the answer comes back through HtmlBridge.processContent.
    fun requestContent(webView: WebView?) {
        webView?.evaluateJavascript(
            "javascript:window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerHTML, document.getElementsByTagName('body')[0].innerText);",
            null
        )
    }

    // Clicks the step's element (e.g. the next-chapter button) in the page.
    fun runStep(webView: WebView?, step: ExtractStep) {
        webView?.evaluateJavascript(
            "document.querySelectorAll(${JSONObject.quote(step.selector)})[${step.elementIndex}].click();",
            null
        )
    }
}
