package com.syravia.dalmeria.browser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.db.Book
import app.repository.AppSetup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syravia.dalmeria.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import app.base.NoTtsEvent
import app.base.PlaybackController
import app.setting.AIVoiceModel
import app.setting.voices
import com.syravia.dalmeria.search.SearchActivity
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import app.repository.BookRepository
import com.syravia.dalmeria.services.PlayerService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import web.CacheStore
import web.HtmlBridge

@RunWith(RobolectricTestRunner::class)
class BrowserDownloadTest {
    private fun open(url: String): BrowserActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java).putExtra("INITIAL_URL", url)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // Download ("Tải chương này"): the story sheet opens on the page's URL; the first number
    // typed there and the sheet's 30 chapters go to the book download. The page names no book,
    // so its name is asked first; then chapters 5 to 34 are saved under it, numbered on. The
    // browser's WebView loads each chapter: the test plays each page's part (its load finishes,
    // its script hands the body to the bridge). The spinner shown meanwhile never lets the looper
    // idle, so time runs in bounded steps.
    @Test
    fun downloadSavesTheChosenRangeUnderTheGivenBookName() {
        val server = MockWebServer()
        fun url(n: Int) = "http://127.0.0.1:${server.port}/truyen/chuong-$n"
        fun page(n: Int) = AppSetup.page("", "Chương $n", "Đoạn $n. Câu sau.", url(n - 1), url(n + 1))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(page(request.path!!.substringAfter("chuong-").toInt()))
        }
        server.start()
        try {
            CacheStore.putValue("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]", "PARSER_DATA")
            BookRepository.instance.loadParsers()
            val activity = open(url(5))
            val webView = activity.webView!!
            val bridge = shadowOf(webView).getJavascriptInterface("INTERFACE") as HtmlBridge
            // The page's part comes before each bounded step of time: its load finishing also
            // hides the spinner, which would otherwise keep the looper busy.
            fun playPagesUntil(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 180_000
                while (!done() && System.currentTimeMillis() < deadline) {
                    val shown = webView.url ?: ""
                    if (shown.startsWith(url(0).substringBefore("chuong-"))) {
                        shadowOf(webView).webViewClient.onPageFinished(webView, shown)
                        bridge.processContent(page(shown.substringAfter("chuong-").toInt()), "")
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(25)
                }
                assertTrue("timed out", done())
            }

            ComposeScreen.click(activity, "Tải chương này")
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            assertEquals(url(5), sheet.findViewById<TextView>(R.id.txtBook)!!.text.toString())
            sheet.findViewById<TextView>(R.id.chapter)!!.text = "5"
            sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
            playPagesUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<View>(R.id.bookName) != null }
            val nameSheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            nameSheet.findViewById<TextView>(R.id.bookName)!!.text = "Truyện Tải"
            nameSheet.findViewById<View>(R.id.btnDownload)!!.performClick()

            val hash = Book("Truyện Tải").titleHash
            fun saved() = runBlocking(Dispatchers.IO) { BookRepository.instance.database.chapterDao().getChaptersOfBook(hash) }
            playPagesUntil { saved().size == 30 }
            assertEquals((5..34).toList(), saved().map { it.index })
            assertEquals((5..34).map { url(it) }, saved().map { it.url })
            assertEquals(listOf("Truyện Tải"), runBlocking(Dispatchers.IO) { BookRepository.instance.database.bookDao().getBooks() }.map { it.bookTitle })
        } finally {
            server.shutdown()
        }
    }
}
