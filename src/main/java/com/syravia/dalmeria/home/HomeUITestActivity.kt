/*
 * Sets up a test host: a WebView from activity_home_ui_test with JavaScript, DOM storage, file and
 * content access, databases, network images, third-party cookies and remote debugging enabled. It
 * also exposes an HtmlBridge to pages as INTERFACE and uses a NavigationClient. The WebView is
 * published through WebViewHolder.webView, and SampleChapters.errors is cleared, before
 * homeTestCoroutine starts.
 */
package com.syravia.dalmeria.home

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.home.homeTestCoroutine
import app.home.InjectableTestActivity
import app.home.SampleChapters
import com.syravia.dalmeria.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import web.HtmlBridge
import web.NavigationClient
import web.WebViewHolder

class HomeUITestActivity : InjectableTestActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_ui_test)
        val webView = findViewById<WebView>(R.id.webView)!!
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        WebView.setWebContentsDebuggingEnabled(true)

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            databaseEnabled = true
            blockNetworkImage = false
        }

        webView.addJavascriptInterface(
            HtmlBridge {},
            "INTERFACE"
        )

        webView.webViewClient = NavigationClient()
        WebViewHolder.webView = webView

        val viewModel = ViewModelProvider(this)[HomeViewModel::class]

        val errors = SampleChapters.errors

        errors.clear()

        // Launched in viewModelScope on Dispatchers.IO, so the run is tied to the HomeViewModel
        // rather than to this activity instance.
        viewModel.viewModelScope.launch(Dispatchers.IO) { homeTestCoroutine(viewModel) }
    }
}
