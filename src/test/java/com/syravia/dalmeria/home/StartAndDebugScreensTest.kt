/*
 * Two checks: a Chapter saved as JSON under "bac" becomes PlaybackController's current chapter
 * when MyApplication.onCreate runs again, and TestActivity's web_view has JavaScript enabled and a
 * WebViewClient set.
 */
package com.syravia.dalmeria.home

import app.base.PlaybackController
import com.syravia.dalmeria.MyApplication
import com.syravia.dalmeria.R
import model.Chapter
import model.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class StartAndDebugScreensTest {

    @Test
    fun startRestoresTheSavedChapter() {
        val saved = Chapter("http://127.0.0.1/truyen/chuong-7")
        CacheStore.putValue(JsonUtil.gson.toJson(saved), "bac")

        MyApplication.instance.onCreate()

        assertEquals(saved.url, PlaybackController.currentChapter.url)
    }

    @Test
    fun debugWebViewScreenSetsUpItsWebView() {
        // setup() takes the activity through create, start and resume, so its WebView is
        // configured by the time it is found.
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val webView = activity.findViewById<android.webkit.WebView>(R.id.web_view)!!
        assertTrue(webView.settings.javaScriptEnabled)
        assertNotNull(shadowOf(webView).webViewClient)
    }
}
