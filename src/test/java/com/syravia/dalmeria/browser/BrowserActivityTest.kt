/*
 * Robolectric tests drive BrowserActivity through its intent, its Compose address bar and buttons,
 * its back dispatcher and its shadowed WebView. They then check what the WebView loaded, urlState,
 * isHome, the chapter handed to PlaybackController and the services started. The helpers share one
 * path: rules writes parser rules into CacheStore and reloads them in BookRepository, open builds
 * the activity and drains the main looper, and tap, bar and type reach Compose through the first
 * ViewRootForTest under the decor view. Each step that posts work is followed by idle(), so the
 * assertions see settled state. Two tests sleep and drain the looper in a loop with a ten-second
 * deadline, because their result arrives asynchronously.
 */
package com.syravia.dalmeria.browser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.appcompat.app.AlertDialog
import app.base.NoTtsEvent
import app.base.PlaybackController
import app.setting.voices
import com.syravia.dalmeria.search.SearchActivity
import java.io.File
import java.net.URLEncoder
import app.repository.AppSetup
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
class BrowserActivityTest {
    private val chapterUrl = "http://127.0.0.1:8/truyen/chuong-2/"

    // Rules stored the way the rules update stores them, then read again as at the app's start.
    private fun rules(vararg keys: String) {
        // The prefix "[" and postfix "]" make a JSON array with one object per key, so two keys
        // give "[{…},{…}]". The selectors match the HTML that the listen test hands to the bridge.
        CacheStore.putValue(keys.joinToString(",", "[", "]") { """
            {"key": "$it", "domain": "$it", "use_html_parser": true,
             "title": {"selector": "h2.chapter-title"}, "chapter": {"selector": "h1.book"},
             "content": {"selector": "div#chapter-c"}}""" }, "PARSER_DATA")
        // Must run before open, so that the activity built afterwards sees these rules.
        BookRepository.instance.loadParsers()
    }

    private fun open(url: String? = null): BrowserActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
        if (url != null) intent.putExtra("INITIAL_URL", url)
        // setup() takes the activity through create, start and resume, and the idle() afterwards
        // lets the initial load and first composition finish before anything is read.
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Runs only tasks that are due now, so delayed work needs idleFor instead, as the listen test
     * shows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pre-order, depth-first list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Walks the unmerged tree, where a button's text and its click action sit on separate nodes.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    // Taps the Compose button labelled [label]: the nearest node up from the text that has a click.
    private fun tap(activity: Activity, label: String) {
        val root = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().first()
        var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        // If no ancestor has a click, parent becomes null and the !! throws, which fails the test.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Calls the click action directly, as a tap would, and idle() then lets recomposition and
        // any navigation run.
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * The first node that accepts SetText is taken as the address bar.
     */
    private fun bar(activity: Activity) = nodes(views(activity.window.decorView).filterIsInstance<ViewRootForTest>().first()
        .semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }

    // Types [text] into the address bar.
    private fun type(activity: Activity, text: String) {
        // SetText replaces the whole content, so "" clears the bar.
        bar(activity).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    @Test
    fun initialUrlOpensThePage() {
        val activity = open("https://truyen.example/abc/chuong-3/")
        assertEquals("https://truyen.example/abc/chuong-3/", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals("https://truyen.example/abc/chuong-3/", activity.urlState.value)
    }

    @Test
    fun homeListsOneSitePerRuleAndATapOpensIt() {
        rules("truyen-a.example", "truyen-b.example")
        val activity = open()
        // Every TextView in the hierarchy counts as a site, so exactly the two rule domains must
        // show, in rule order.
        val sites = views(activity.window.decorView).filterIsInstance<TextView>()
        assertEquals(listOf("truyen-a.example", "truyen-b.example"), sites.map { it.text.toString() })
        // The sites take their own width, so they share a row.
        assertEquals(sites[0].top, sites[1].top)
        // An equal top and no overlap mean both sites sit in one row.
        assertTrue(sites[1].left >= sites[0].right)
        sites[1].performClick()
        idle()
        assertEquals("https://truyen-b.example", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(false, activity.isHome)
    }

    @Test
    fun backGoesHomeThenFinishes() {
        val activity = open("https://truyen.example/abc/chuong-3/")
        // The first back from a page shows home, which loads "about:blank" without finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isHome)
        assertEquals("about:blank", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(false, activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // What shows decides, not the text in the bar: a cleared bar still goes back a page, and text
    // typed on the home page still leaves.
    @Test
    fun backFollowsThePageNotTheTypedText() {
        val activity = open("https://truyen.example/abc/chuong-3/")
        // Two history entries let the WebView go back exactly once.
        shadowOf(activity.webView).pushEntryToHistory("https://truyen.example/abc/chuong-3/")
        shadowOf(activity.webView).pushEntryToHistory("https://truyen.example/abc/chuong-4/")
        type(activity, "")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back used the WebView history even though the bar is empty.
        assertEquals(1, shadowOf(activity.webView).goBackInvocations)
        assertEquals(false, activity.isHome)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isHome)
        // Typed text on the home page does not stop back from finishing.
        type(activity, "Đấu phá")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listenPlaysTheChapterOfThePage() {
        rules("127.0.0.1:8/truyen/")
        val activity = open(chapterUrl)
        // The page's part: its script hands the body to the bridge registered as INTERFACE.
        val bridge = shadowOf(activity.webView).getJavascriptInterface("INTERFACE") as HtmlBridge
        // Class names match the selectors that rules stored, so the title comes from
        // h2.chapter-title and the content from div#chapter-c.
        bridge.processContent("""<h1 class="book">Truyện Thử</h1><h2 class="chapter-title">Chương 2: Gặp lại</h2>
            <div id="chapter-c">Trời sáng. Hắn đi ra cửa, nhìn quanh. Gió lạnh.</div>""", "")
        tap(activity, "Nghe chương này")
        // Advances the clock by 300 ms so that delayed tasks run, which idle() alone would leave
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val deadline = System.currentTimeMillis() + 10_000
        while (PlaybackController.currentChapter.url != chapterUrl && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        val playing = PlaybackController.currentChapter
        assertEquals("Chương 2: Gặp lại", playing.title)
        // The content is split at "." and "," with leading spaces kept, so "Trời sáng. Hắn đi ra
        // cửa, nhìn quanh. Gió lạnh." yields four pieces and no empty piece after the last period.
        assertEquals(listOf("Trời sáng", " Hắn đi ra cửa", " nhìn quanh", " Gió lạnh"), playing.contentList)
        assertEquals(PlayerService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    // The address bar takes a story's name, which opens a web search for it, or a link, which opens as itself.
    @Test
    fun searchOpensTheBrowserWhoseBarTakesANameOrALink() {
        // Built with no extras, SearchActivity must forward straight to the browser and finish
        // itself.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, next.component!!.className)
        // Without INITIAL_URL, the browser starts on its home page.
        assertEquals(null, next.getStringExtra("INITIAL_URL"))
        assertTrue(search.isFinishing)

        val activity = Robolectric.buildActivity(BrowserActivity::class.java, next).setup().get().also { idle() }
        // Fills the bar and fires its IME action, as the keyboard's action key does, then returns
        // the URL the WebView last loaded.
        fun go(text: String): String? {
            type(activity, text)
            bar(activity).config[SemanticsActions.OnImeAction].action!!()
            idle()
            return shadowOf(activity.webView).lastLoadedUrl
        }
        // A story name becomes a Google search whose query is URL-encoded as UTF-8, so spaces turn
        // into "+".
        assertEquals("https://www.google.com/search?q=" + URLEncoder.encode("Đấu phá thương khung", "UTF-8"), go("Đấu phá thương khung"))
        assertEquals("https://truyen.example/dau-pha/chuong-1/", go("https://truyen.example/dau-pha/chuong-1/"))
    }

    // No Google voice: the AI voice "chieuthanh" is offered, downloaded and chosen.
    @Test
    fun noVoiceOffersTheAiVoiceAndChoosesItOnceDownloaded() {
        val server = AppSetup.voiceServer()
        try {
            val activity = open()
            // With no TTS engine signalled on the default EventBus, the activity is expected to
            // show the confirm dialog whose positive button is pressed next.
            EventBus.getDefault().post(NoTtsEvent())
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val deadline = System.currentTimeMillis() + 10_000
            // The download and the choice complete asynchronously, so the stored choice is polled
            // for up to ten seconds.
            while (CacheStore.cache.getString("ai_selected_voice", "") != "chieuthanh" && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            assertEquals("chieuthanh", CacheStore.cache.getString("ai_selected_voice", ""))
            assertEquals("voice /chieuthanh.onnx", File(activity.filesDir, "tts_voices/chieuthanh.onnx").readText())
        } finally {
            // Empties the shared voices list and stops the server even when an assertion fails.
            voices.clear()
            server.shutdown()
        }
    }
}
