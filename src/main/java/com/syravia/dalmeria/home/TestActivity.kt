/*
 * Opens one fixed web page in a WebView with JavaScript enabled and keeps every navigation inside
 * the view. After each page finishes loading, it runs a script that passes the page's visible body
 * text to processContent on window.INTERFACE.
 */
package com.syravia.dalmeria.home

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity
import com.syravia.dalmeria.R

class TestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        // The !! makes a missing web_view id in activity_test fail here with a
        // NullPointerException.
        val webView = findViewById<WebView>(R.id.web_view)!!
        // This switch is process-wide and applies to every WebView in the app, not just this one.
        WebView.setWebContentsDebuggingEnabled(true);

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebClient()

        webView.loadUrl("https://metruyenchu.com/truyen/ban-dao-that-khong-muon-kiem-tien-a/chuong-1")
    }

    class WebClient : WebViewClient() {

        /**
         * Returning false lets the WebView load each requested URL itself, redirects included.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        /**
         * Runs after every finished load, so processContent may be called more than once; the null
         * callback discards the script's result.
         */
        override fun onPageFinished(view: WebView, url: String) {
            // Hands the page's body text to the page's INTERFACE object
            view.evaluateJavascript(
                "javascript:window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerText);", null
            )
        }
    }
}
