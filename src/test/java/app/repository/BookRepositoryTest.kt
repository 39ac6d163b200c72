/*
 * Exercises BookRepository's chapter fetching against a MockWebServer, with each test building
 * fresh app state through AppSetup.start and passing its rules as PARSER_DATA. A rule's key is a
 * host plus a path start, so the port and path in url() decide which rule a URL gets. The tests
 * cover pages cut by selectors or by start/end markers, chapters read from the database, URLs
 * refused with a ParserException code, and a page read through a WebView and its bridge. Checks on
 * server.requestCount show which paths never touch the network.
 */
package app.repository

import android.os.Looper
import android.webkit.WebView
import app.home.SampleChapters
import exception.ParserException
import interceptor.WattpadInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import model.Chapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.HtmlBridge
import web.NavigationClient
import web.WebViewHolder

@RunWith(RobolectricTestRunner::class)
class BookRepositoryTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        AppSetup.stop()
        server.shutdown()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.port}$path"

    /**
     * Returns the code of the ParserException that block throws, or -1 if it finishes; any other
     * exception escapes and fails the test.
     */
    private fun failureCode(block: suspend () -> Unit): Int = runBlocking(Dispatchers.IO) {
        try {
            block()
            -1
        } catch (e: ParserException) {
            e.code
        }
    }

    @Test
    fun chapterPageIsFetchedOverHttpAndCutByItsRule() {
        server.start()
        // The key carries the server's port, so only this server's /truyen/ pages match the rule.
        val repository = AppSetup.start("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]")
        server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Thử", "Chương 2: Gặp lại",
            "Trời sáng. Hắn đi ra cửa, nhìn quanh. Gió lạnh.", url("/truyen/chuong-1"), url("/truyen/chuong-3"))))

        val chapter = runBlocking(Dispatchers.IO) { repository.fetchPageByUrl(url("/truyen/chuong-2")) }

        assertEquals("/truyen/chuong-2", server.takeRequest().path)
        assertEquals("Chương 2: Gặp lại", chapter.title)
        assertEquals("Truyện Thử", chapter.chapter)
        // The expected hash is taken from the book name in lower case: "Truyện Thử" becomes
        // "truyện thử".
        assertEquals("truyện thử".hashCode(), chapter.bookHash)
        // Fewer than ten sentences, so they are cut at commas too.
        assertEquals(listOf("Trời sáng", " Hắn đi ra cửa", " nhìn quanh", " Gió lạnh"), chapter.contentList)
        assertEquals(url("/truyen/chuong-1"), chapter.preChapter)
        assertEquals(url("/truyen/chuong-3"), chapter.nextChapter)
    }

    @Test
    fun ruleWithoutHtmlParserCutsThePageBetweenItsMarkers() {
        server.start()
        val rule = """
            {"key": "127.0.0.1:${server.port}/dau/", "use_html_parser": false,
             "title": {"start": "<h2 class=\"chapter-title\">", "end": "</h2>"},
             "chapter": {"start": "<h1 class=\"book\">", "end": "</h1>"},
             "content": {"start": "<div id=\"chapter-c\">", "end": "</div>"},
             "pre_button": {"start": "<a id=\"prev\"", "middle": "href=\"", "end": "\""},
             "next_button": {"start": "<a id=\"next\"", "middle": "href=\"", "end": "\""}}
        """
        // With use_html_parser false the rule uses text markers; for the links, the test expects
        // the href value found between the middle marker and the end quote.
        val repository = AppSetup.start("[$rule]")
        server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Dấu", "Chương 7", "Một. Hai.",
            url("/dau/chuong-6"), url("/dau/chuong-8"))))

        val chapter = runBlocking(Dispatchers.IO) { repository.fetchPageByUrl(url("/dau/chuong-7")) }

        assertEquals("Chương 7", chapter.title)
        assertEquals("Truyện Dấu", chapter.chapter)
        // The two short sentences split at their periods, and the second keeps its leading space.
        assertEquals(listOf("Một", " Hai"), chapter.contentList)
        assertEquals(url("/dau/chuong-6"), chapter.preChapter)
        assertEquals(url("/dau/chuong-8"), chapter.nextChapter)
    }

    @Test
    fun savedChaptersComeFromTheDatabaseBeforeAnyNetwork() {
        server.start()
        val repository = AppSetup.start("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]")
        fun saved(index: Int) = Chapter(url("/truyen/chuong-$index")).apply {
            chapter = "Truyện Thử"
            bookHash = "truyện thử".hashCode()
            title = "Chương $index"
            this.index = index
            contentList = arrayListOf("Đoạn đã lưu của chương $index")
        }
        // Chapters 1 and 2 are saved with their indexes, so the next chapter can be found in the
        // database from chapter 1.
        runBlocking(Dispatchers.IO) {
            repository.saveChapter(saved(1))
            repository.saveChapter(saved(2))
        }

        val first = runBlocking(Dispatchers.IO) { repository.fetchPageByUrl(url("/truyen/chuong-1")) }
        val next = runBlocking(Dispatchers.IO) { repository.fetchNextChapter(first) }

        assertEquals(listOf("Đoạn đã lưu của chương 1"), first.contentList)
        assertEquals("Chương 2", next.title)
        assertEquals(listOf("Đoạn đã lưu của chương 2"), next.contentList)
        // No request at all shows that both chapters came from the database.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun unknownSiteAndTooNewRuleAreRefused() {
        server.start()
        val repository = AppSetup.start(
            "[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}, ${AppSetup.rule("127.0.0.1:${server.port}/moi/", 3190)}]")

        // Code 1 for a path that no rule covers, code 8 for the rule that needs a newer version;
        // both are refused before any request is made.
        assertEquals(1, failureCode { repository.fetchPageByUrl(url("/khac/chuong-1")) })
        assertEquals(8, failureCode { repository.fetchPageByUrl(url("/moi/chuong-1")) })
        assertEquals(0, server.requestCount)
    }

    @Test
    fun shippedParserJsonIsTheDefaultRuleSet() {
        // No parserData leaves PARSER_DATA empty, and the test expects the rules shipped in
        // parser.json to be loaded instead.
        val repository = AppSetup.start()

        for (sample in SampleChapters.sampleChapters.keys) {
            val rule = repository.findParser(sample)
            assertNotNull(sample, rule)
            assertTrue(sample, rule!!.content!!.selector.isNotEmpty())
        }
        val wattpad = repository.findParser("https://www.wattpad.com/123456-mot-cau-chuyen")
        assertEquals(WattpadInterceptor().name, wattpad!!.content!!.interceptor)
    }

    @Test
    fun webViewRuleIsReadFromTheHiddenWebViewThroughTheBridge() {
        server.start()
        val repository = AppSetup.start("[${AppSetup.rule("127.0.0.1:${server.port}/web/", useWebview = true)}]")
        val webView = WebView(RuntimeEnvironment.getApplication())
        WebViewHolder.webView = webView
        val chapterUrl = url("/web/chuong-5")
        val html = AppSetup.page("Truyện Web", "Chương 5", "Một câu. Hai câu.", url("/web/chuong-4"), url("/web/chuong-6"))

        // The fetch runs on IO while this thread drives the main looper, which the WebView work
        // needs in order to progress.
        val result = CoroutineScope(Dispatchers.IO).async { repository.fetchPageByUrl(chapterUrl) }
        // The page's part: it finishes loading, and its script answers the content request.
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for at most 20 s, acting as the page each round until the fetch
        // completes.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Once the repository has loaded the chapter URL, the test reports the page as
            // finished.
            if (webView.url == chapterUrl) {
                NavigationClient().onPageFinished(webView, chapterUrl)
                // The HTML is handed over through the bridge only after the repository has
                // evaluated a script calling INTERFACE.processContent.
                if (shadowOf(webView).lastEvaluatedJavascript?.contains("INTERFACE.processContent") == true) {
                    HtmlBridge {}.processContent(html, "")
                }
            }
            Thread.sleep(50)
        }
        val chapter = runBlocking { result.await() }

        assertEquals("Chương 5", chapter.title)
        assertEquals(listOf("Một câu", " Hai câu"), chapter.contentList)
        assertEquals(url("/web/chuong-6"), chapter.nextChapter)
        // No HTTP request: the content reached the repository through the bridge alone.
        assertEquals(0, server.requestCount)
    }
}
