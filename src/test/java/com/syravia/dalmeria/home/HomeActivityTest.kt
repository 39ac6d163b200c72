/*
 * Robolectric tests drive HomeActivity end to end: each test seeds CacheStore preferences, remote
 * config, the countdown or PlaybackController, launches the activity through start(), then checks
 * what the Compose screen and the latest dialog show. Screen content is read from the unmerged
 * semantics trees found under the window's decor view (roots, textsOf, texts, clickables), and
 * dialogs by walking the latest ShadowDialog's views. Taps invoke a node's OnClick action directly
 * and then idle the main looper, so the activity or PlayerService start they cause can be read
 * back from the Robolectric shadows. The remote config and the countdown are put back after each
 * test so that one test's values do not reach the next.
 */
package com.syravia.dalmeria.home

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import app.base.NoTtsEvent
import app.base.PlaybackController
import app.repository.AppSetup
import app.repository.BookRepository
import app.setting.voices
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowToast
import web.WebViewHolder
import app.chapter.ui.CountdownCache
import com.syravia.dalmeria.MyApplication
import com.syravia.dalmeria.tutorial.TutorialActivity
import java.io.File
import model.Chapter
import model.JsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Runs after every test, so a min_version or message set by one test, or a countdown moved to
     * 45 or 61, is back to an empty config and 600 before the next test starts.
     */
    @After
    fun resetRemoteConfig() {
        System.clearProperty("firebase.remoteconfig.file")
        remoteConfig("{}")
        CountdownCache.countdownState.intValue = 600
    }

    @Test
    fun startRestoresTheSavedChapter() {
        val saved = Chapter("http://127.0.0.1/truyen/chuong-7")
        CacheStore.putValue(JsonUtil.gson.toJson(saved), "bac")
        CacheStore.putValue(false, "aab")

        MyApplication.instance.onCreate()

        assertEquals(saved.url, PlaybackController.currentChapter.url)
        // The home screen shows the restored chapter's link in place of the hint.
        assertTrue(texts(start()).contains(saved.url))
    }

    @Test
    fun tutorialOpensOnTheFirstStartOnly() {
        // With "aab" not yet stored, the first start launches TutorialActivity and stores false
        // under "aab", so the second start launches nothing.
        val first = start()
        assertEquals(TutorialActivity::class.java.name, shadowOf(first).nextStartedActivity?.component?.className)
        assertFalse(CacheStore.getPrefs().getBoolean("aab", true))

        val second = start()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    @Test
    fun ratingPromptFollowsItsRule() {
        CacheStore.putValue(false, "aab")
        // The fourth opening, nothing asked for 30 days, not rated: the prompt shows and resets
        // the count and the date.
        CacheStore.putValue(3, "aopc")
        start()
        assertTrue(dialogTexts().contains("Đánh giá ứng dụng"))
        assertEquals(0, CacheStore.getPrefs().getInt("aopc", -1))
        assertTrue(System.currentTimeMillis() - CacheStore.getPrefs().getLong("alsr", 0) < 60_000)
        // Clears the recorded latest dialog, so the getLatestDialog checks below see only dialogs
        // from the later starts.
        ShadowDialog.reset()

        // Asked less than 30 days ago, already rated, or too few openings: no prompt.
        CacheStore.putValue(10, "aopc")
        // Here "alsr" still holds the time the prompt above just stored, so the recent ask is what
        // keeps the prompt away even with 10 openings.
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // With "alsr" back at 0 the last ask counts as long ago, so only "udr" being true is left
        // to block the prompt.
        CacheStore.putValue(0L, "alsr")
        CacheStore.putValue(true, "udr")
        start()
        assertNull(ShadowDialog.getLatestDialog())
        CacheStore.putValue(false, "udr")
        // With "udr" false again, 2 stored openings is one fewer than the 3 that made the prompt
        // show above, so only the count blocks it.
        CacheStore.putValue(2, "aopc")
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun minVersionAboveThisBuildGivesTheUpdateDialogAndNoHomeContent() {
        remoteConfig("""{"min_version": 121}""")
        val activity = start()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialogTexts().contains("Phiên bản hiện tại đã cũ"))
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(texts(activity).none { it.startsWith("Sao chép từ website") })

        // The positive button opens the store page through a market: URI and finishes the
        // activity; idling first lets any work the click posted run before the started activity is
        // read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.syravia.dalmeria", store.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun remoteMessageAndFreeTimeBadge() {
        // A min_version of 120 does not trigger the update dialog (121 did), so the home content
        // shows together with the android_message text.
        remoteConfig("""{"min_version": 120, "android_message": "Bảo trì tối nay"}""")
        CacheStore.putValue(false, "aab")
        // A countdown of 45 is shown as "00:45".
        CountdownCache.countdownState.intValue = 45
        val activity = start()
        assertTrue(texts(activity).contains("Bảo trì tối nay"))
        assertTrue(texts(activity).contains("00:45"))

        // At 61 the badge goes away, checked as no five-character text containing a colon; idling
        // lets Compose recompose after the state change.
        CountdownCache.countdownState.intValue = 61
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).none { it.contains(":") && it.length == 5 })
    }

    @Test
    fun toolbarAndLinksOpenTheirScreens() {
        CacheStore.putValue(false, "aab")
        val activity = start()
        val shadow = shadowOf(activity)
        // The icons are the first five clickable nodes with no text of their own or below them, in
        // tree order, which is the order the comment below lists.
        val icons = clickables(activity).filter { textsOf(it).isEmpty() }.take(5)
        val opened = mutableListOf<String?>()
        // Invokes the node's click, idles so the click's work runs, and returns the next started
        // activity, or null when the click started none.
        fun open(node: SemanticsNode): Intent? {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            return shadow.nextStartedActivity
        }
        // Star, community, info, downloaded books, settings
        opened += open(icons[0])?.component?.className
        // The community icon starts nothing itself; it shows a dialog whose positive button then
        // starts an ACTION_VIEW intent.
        assertNull(open(icons[1]))
        assertTrue(dialogTexts().contains("Cộng đồng Novel reader trên facebook"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadow.nextStartedActivity.action)
        opened += open(icons[2])?.component?.className
        opened += open(icons[3])?.component?.className
        opened += open(icons[4])?.component?.className
        // Picks the first clickable, in parent-before-child order, whose texts include the label,
        // which can be an outer node holding the label further down.
        val byText = { text: String -> clickables(activity).first { textsOf(it).contains(text) } }
        opened += open(byText("Lịch sử"))?.component?.className
        opened += open(byText("Tìm kiếm"))?.component?.className

        // Six entries, because the community icon's result is checked on its own above and never
        // added to the list.
        assertEquals(
            listOf(
                "com.syravia.dalmeria.membership.MembershipActivity",
                TutorialActivity::class.java.name,
                "com.syravia.dalmeria.books.DownLoadedBookActivity",
                "com.syravia.dalmeria.setting.SettingActivity",
                "com.syravia.dalmeria.history.HistoryListActivity",
                "com.syravia.dalmeria.search.SearchActivity"
            ),
            opened
        )
    }

    // A chapter of the book "Truyện Thử" as the database saves it (keyed by its text).
    private fun saved(index: Int) = Chapter("http://127.0.0.1/truyen/chuong-$index").apply {
        // Every call builds a new Chapter with the same fields for the same index, so tests
        // compare saved(n) by url or index, never as the same object.
        chapter = "Truyện Thử"
        bookHash = "truyện thử".hashCode()
        title = "Chương $index: Phần $index"
        this.index = index
        contentList = arrayListOf("Một $index.", "Hai $index.", "Ba $index.", "Bốn $index.")
    }

    // The chapter the next started PlayerService is given (the fetch runs on Dispatchers.IO).
    private fun startedChapterUrl(): String? {
        // Waits until a service start is queued, then takes it off the queue, so the next call
        // waits for a new start; the chapter url is read from the "baa" extra.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ComposeScreen.waitUntil { app.peekNextStartedService() != null }
        return app.nextStartedService.getStringExtra("baa")
    }

    @Test
    fun pastedLinkIsFetchedAndPlayed() {
        val server = MockWebServer()
        server.start()
        try {
            // The rule for the server, stored as the rules update stores it.
            CacheStore.putValue("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]", "PARSER_DATA")
            BookRepository.instance.loadParsers()
            val url = "http://127.0.0.1:${server.port}/truyen/chuong-2"
            server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Dán", "Chương 2: Gặp lại",
                "Trời sáng. Hắn đi ra cửa.", "", "")))
            val app = RuntimeEnvironment.getApplication()
            // Marks WebView as available so the paste path adds its hidden WebView under
            // Robolectric.
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", url))
            CacheStore.putValue(false, "aab")
            val activity = start()

            ComposeScreen.click(activity, "Dán link truyện")
            ComposeScreen.waitUntil { PlaybackController.currentChapter.title == "Chương 2: Gặp lại" }

            // The hidden WebView is added before the chapter is fetched.
            assertNotNull(WebViewHolder.webView)
            assertEquals("/truyen/chuong-2", server.takeRequest().path)
            assertEquals(url, startedChapterUrl())
            ComposeScreen.waitUntil { texts(activity).containsAll(listOf("Truyện Dán", "Chương 2: Gặp lại")) }
        } finally {
            // Shut down in finally so a failing assertion still frees the server's port.
            server.shutdown()
        }
    }

    @Test
    fun emptyClipboardGivesTheToastAndTheUsageGuide() {
        CacheStore.putValue(false, "aab")
        val activity = start()
        ComposeScreen.click(activity, "Dán link truyện")
        assertEquals("Bạn chưa sao chép đường dẫn truyện", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogTexts().contains("Hướng dẫn sử dụng"))
        // peekNextStartedService returns null, proving the empty clipboard started no playback.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
    }

    @Test
    fun previousAndNextPlayTheNeighbouringChapters() {
        // Saves chapters 1 to 3 of the same book on Dispatchers.IO and blocks until all are
        // stored, so the previous and next lookups find them.
        runBlocking(Dispatchers.IO) { (1..3).forEach { BookRepository.instance.saveChapter(saved(it)) } }
        PlaybackController.currentChapter = saved(2)
        CacheStore.putValue(false, "aab")
        val activity = start()
        // The panel's row: previous, play/pause, next (the last icons without text).
        fun tap(fromEnd: Int) {
            // The icons are gathered again on each tap because the panel recomposes between taps;
            // with n icons, tap(3) invokes icons[n-3] (previous) and tap(1) icons[n-1] (next).
            val icons = clickables(activity).filter { textsOf(it).isEmpty() }
            icons[icons.size - fromEnd].config[SemanticsActions.OnClick].action!!.invoke()
        }

        // From chapter 2, previous plays index 1; the next tap below, made from chapter 1, brings
        // index 2 back.
        tap(3)
        ComposeScreen.waitUntil { PlaybackController.currentChapter.index == 1 }
        assertEquals(saved(1).url, startedChapterUrl())
        ComposeScreen.waitUntil { texts(activity).contains("Chương 1: Phần 1") }

        tap(1)
        ComposeScreen.waitUntil { PlaybackController.currentChapter.index == 2 }
        assertEquals(saved(2).url, startedChapterUrl())
        ComposeScreen.waitUntil { texts(activity).contains("Chương 2: Phần 2") }
    }

    @Test
    fun playPauseAndPlayAgainResumeTheRestoredChapter() {
        // The restored chapter starts at paragraph 2, which the third tap must keep.
        PlaybackController.currentChapter = saved(5).apply { progress = 2 }
        CacheStore.putValue(false, "aab")
        val activity = start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The panel's play/pause button (between previous and next).
        fun tap() {
            val icons = clickables(activity).filter { textsOf(it).isEmpty() }
            icons[icons.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap()
        assertEquals(saved(5).url, startedChapterUrl())
        // The second tap pauses, so no new service start is queued.
        tap()
        assertNull(app.peekNextStartedService())
        tap()
        // Played again from its saved paragraph.
        assertEquals(saved(5).url, startedChapterUrl())
        assertEquals(2, PlaybackController.currentChapter.progress)
    }

    @Test
    fun noVoiceOffersTheAiVoiceAndSwitchesToIt() {
        // The voice server is shut down in finally, and the voices list cleared there, so the
        // downloaded voice does not carry into later tests.
        val server = AppSetup.voiceServer()
        try {
            PlaybackController.currentChapter = saved(4)
            CacheStore.putValue(false, "aab")
            val activity = start()
            EventBus.getDefault().post(NoTtsEvent())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialogTexts().contains("Tải giọng AI"))

            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The download and the settings change finish off the main thread, so the test polls
            // until the selected voice is stored.
            ComposeScreen.waitUntil { CacheStore.getString("ai_selected_voice", "") == "chieuthanh" }
            assertEquals("ai", CacheStore.getString("voice_type", ""))
            assertEquals("voice /chieuthanh.onnx", File(activity.filesDir, "tts_voices/chieuthanh.onnx").readText())
            // Playback resumes with the chapter that was stopped.
            assertEquals(saved(4).url, startedChapterUrl())
        } finally {
            voices.clear()
            server.shutdown()
        }
    }

    private fun start(): HomeActivity {
        // Granted, so the notification permission request opens no screen of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // setup() takes the activity through create, start and resume; idling afterwards runs the
        // work those steps posted to the main looper.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun remoteConfig(json: String) {
        // Each call writes the JSON to a new temporary file and sets the
        // firebase.remoteconfig.file system property to its path.
        val settings = File.createTempFile("remote-config", ".json")
        settings.writeText(json)
        System.setProperty("firebase.remoteconfig.file", settings.path)
        val config = M5.e_2.b()
        config.e.e.put(M5.e_2.readSettings())
        config.activate()
    }

    private fun dialogTexts(): List<String> {
        // Returns an empty list when no dialog has been recorded, for example right after
        // ShadowDialog.reset().
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        val found = mutableListOf<String>()
        fun walk(view: View) {
            // Walks the dialog's views depth first and keeps only non-empty TextView texts, so
            // titles, messages and button labels all appear.
            if (view is TextView && view.text.isNotEmpty()) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    private fun roots(activity: HomeActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            // Each Compose host under the decor view gives its unmerged root, so a label inside a
            // clickable stays a node of its own instead of being merged into it.
            if (view is ViewRootForTest) found += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { textsOf(it) }

    private fun texts(activity: HomeActivity): List<String> = roots(activity).flatMap { textsOf(it) }

    private fun clickables(activity: HomeActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            // Parents are added before their children, so the index-based icon picks in the tests
            // depend on this order.
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) found += node
            node.children.forEach { walk(it) }
        }
        roots(activity).forEach { walk(it) }
        return found
    }
}
