/*
 * Drives the Compose settings screen under Robolectric and checks what it stores in CacheStore and
 * posts on the default EventBus. A Probe registered before each test records every voice, speed,
 * pitch, comma and timer event in order. Helpers collect semantics nodes from every window, so
 * that menus and dialogs are found along with the screen, and they click by text, open the
 * dropdown and find the sliders. Each action is followed by idle(), so stored values and posted
 * events are in place before the asserts. The AI-voice test first starts HomeActivity with a
 * remote-config file, so that the voice list is downloaded from the mock server.
 */
package app.setting

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.base.PlaybackController
import app.base.PlaybackState
import app.base.SetCommaConfig
import app.base.SetPitch
import app.base.SetSpeed
import app.base.SetVoice
import base.SleepTimer
import com.syravia.dalmeria.home.HomeActivity
import com.syravia.dalmeria.membership.MembershipActivity
import com.syravia.dalmeria.services.PlayerService
import com.syravia.dalmeria.setting.SettingActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import web.CacheStore
import java.io.File
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    // What the reading voice is sent.
    class Probe {
        // Kept in arrival order, so tests can compare whole event lists.
        val events = mutableListOf<Any>()
        @Subscribe fun speed(e: SetSpeed) { events.add(e) }
        @Subscribe fun pitch(e: SetPitch) { events.add(e) }
        @Subscribe fun voice(e: SetVoice) { events.add(e) }
        @Subscribe fun comma(e: SetCommaConfig) { events.add(e) }
        @Subscribe fun timer(e: SleepTimer) { events.add(e) }
    }
    private val probe = Probe()

    @Before
    fun setUp() {
        // voices is a shared global list that other code adds to, so it is emptied before and
        // after each test.
        EventBus.getDefault().register(probe)
        voices.clear()
    }

    @After
    fun tearDown() {
        // The default EventBus lives as long as the process, so without this the probe would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(probe)
        voices.clear()
        server.shutdown()
        System.clearProperty("firebase.remoteconfig.file")
    }

    private fun open(): SettingActivity {
        // setup() takes the activity through create, start and resume before the screen is read.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        return activity
    }

    // Runs what the main looper has due, a bounded number of tasks (an open menu keeps posting).
    private fun idle() = repeat(10) {
        // Ten rounds of up to 500 tasks each, with a 10 ms sleep between rounds so background work
        // can post back to the looper; the cap stops an open menu that keeps posting from looping
        // forever.
        val looper = shadowOf(Looper.getMainLooper())
        var n = 0
        while (!looper.isIdle && n++ < 500) looper.runOneTask()
        Thread.sleep(10)
    }

    // The semantics nodes of every window: the screen, its menus and its dialogs.
    private fun nodes(): List<SemanticsNode> {
        // Menus and dialogs are separate windows, so roots are gathered from every window view,
        // not just the activity's.
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { find(it) }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        // The unmerged tree keeps each child's text and actions on its own node.
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    // Texts and the text fields' values.
    private fun texts() = nodes().flatMap { listOfNotNull(it.text(), it.config.getOrNull(SemanticsProperties.EditableText)?.text) }

    // Clicks the nearest clickable node around the text.
    private fun click(text: String) {
        // The last node with the text is taken, so a node in a later window wins over the same
        // text beneath it. The loop then climbs parents until one has OnClick; if none has, the !!
        // fails the test.
        var node: SemanticsNode? = nodes().last { it.text() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun openMenu() {
        // The first node with the DropdownList role is taken as the anchor that opens the voice
        // menu.
        val anchor = nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.DropdownList }
        anchor.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Sliders are found by their SetProgress action, in tree order; the tests read speed first and
     * pitch second.
     */
    private fun sliders() = nodes().filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }

    @Test
    fun showsTheStoredValuesAndSpeedAndPitchReachTheVoice() {
        val end = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        // Per the asserts below, aac holds the speed, aad the pitch, aaf the timer's end time and
        // aag the comma flag.
        CacheStore.putValue(1.5f, "aac")
        CacheStore.putValue(0.75f, "aad")
        CacheStore.putValue(end.timeInMillis, "aaf")
        CacheStore.putValue(true, "aag")
        CacheStore.putValue("Giọng 2", "google_selected_voice")
        open()

        val shown = texts()
        // The time is built without zero padding, so an end at 14:05 is expected as "14:5".
        assertTrue(shown.containsAll(listOf("Cài đặt", "Tốc độ đọc: 1.50", "Độ cao: 0.75", "Giọng Google", "Giọng AI", "Giọng 2",
            "Hẹn giờ tắt", "${end.get(Calendar.HOUR_OF_DAY)}:${end.get(Calendar.MINUTE)}", "Ngắt dấu phẩy")))
        assertEquals(listOf(ToggleableState.On, ToggleableState.On),
            nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })

        val (speed, pitch) = sliders()
        // SetProgress is called with the slider value itself, not a fraction of its range.
        speed.config[SemanticsActions.SetProgress].action!!.invoke(2.0f)
        pitch.config[SemanticsActions.SetProgress].action!!.invoke(1.25f)
        idle()
        assertEquals(2.0f, CacheStore.cache.getFloat("aac", 0f))
        assertEquals(1.25f, CacheStore.cache.getFloat("aad", 0f))
        // Only the two slider events: showing the stored values on open posts nothing.
        assertEquals(listOf(SetSpeed(2.0f), SetPitch(1.25f)), probe.events)
        assertTrue(texts().containsAll(listOf("Tốc độ đọc: 2.00", "Độ cao: 1.25")))
    }

    @Test
    fun choosingGoogleVoiceNSwitchesTheVoice() {
        open()
        openMenu()
        assertTrue(texts().containsAll(voiceNames))
        click("Giọng 3")

        assertEquals("google", CacheStore.getString("voice_type", ""))
        assertEquals("Giọng 3", CacheStore.getString("google_selected_voice", ""))
        assertEquals(listOf(SetVoice("Giọng 3", "google")), probe.events)
    }

    @Test
    fun aiVoicesFromTheServedListDownloadSwitchAndAskNonMembersToUpgrade() {
        server.start()
        val base = "http://127.0.0.1:${server.port}"
        // Mock responses are served in order: this list answers tts_model.json, then the voice's
        // JSON, then its model file.
        server.enqueue(MockResponse().setBody(
            """{"version": 2, "models": [
              {"id": "mai", "languageCode": "vi", "displayName": "Mai", "fileName": "mai.onnx", "onnxUrl": "$base/mai.onnx", "jsonUrl": "$base/mai.json", "demoUrl": ""},
              {"id": "nam", "languageCode": "vi", "displayName": "Nam", "fileName": "nam.onnx", "onnxUrl": "$base/nam.onnx", "jsonUrl": "$base/nam.json", "demoUrl": ""}]}"""
        ))
        server.enqueue(MockResponse().setBody("{\"audio\": {}}"))
        server.enqueue(MockResponse().setBody("onnx-model"))
        // The home screen downloads the list that the remote config names when it starts (tutorial seen,
        // notifications granted).
        val settings = File.createTempFile("remote-config", ".json")
        settings.writeText("""{"tts_version": 2, "tts_model_url": "$base/tts_model.json"}""")
        System.setProperty("firebase.remoteconfig.file", settings.path)
        // aab set to false and the notification permission granted let HomeActivity reach the list
        // download at start, as noted above.
        CacheStore.putValue(false, "aab")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Up to 100 idle rounds, stopping once the downloaded list has filled voices.
        repeat(100) { if (voices.isEmpty()) idle() }
        assertEquals("/tts_model.json", server.takeRequest().path)
        val activity = open()

        // The pitch slider is there for the Google voice only.
        assertEquals(2, sliders().size)
        click("Giọng AI")
        assertEquals(1, sliders().size)
        openMenu()
        assertTrue(texts().containsAll(listOf("Mai", "Nam", "↓")))

        // Nothing is downloaded yet: the download dialog, then the files, then the voice.
        click("Mai")
        assertTrue(texts().containsAll(listOf("Tải về giọng đọc", "Bạn có muốn tải về giọng \"Mai\"?")))
        click("Tải về")
        // Waits, at most 100 rounds, until the model file exists and the dialog's button is gone.
        repeat(100) { if (!File(app.filesDir, "tts_voices/mai.onnx").exists() || "Tải về" in texts()) idle() }
        assertEquals("/mai.json", server.takeRequest().path)
        assertEquals("/mai.onnx", server.takeRequest().path)
        assertEquals("onnx-model", File(app.filesDir, "tts_voices/mai.onnx").readText())
        // The voice's JSON is stored next to the model, under the model file name plus ".json".
        assertEquals("{\"audio\": {}}", File(app.filesDir, "tts_voices/mai.onnx.json").readText())
        assertEquals("ai", CacheStore.getString("voice_type", ""))
        assertEquals("mai", CacheStore.getString("ai_selected_voice", ""))
        assertEquals(SetVoice("mai", "ai"), probe.events.last())
        assertFalse("Tải về giọng đọc" in texts())

        // A non-member keeps one downloaded AI voice: a second one asks for VIP.
        openMenu()
        click("Nam")
        assertTrue(texts().containsAll(listOf("Nâng cấp Vip", "Bạn cần nâng cấp Vip để tải thêm giọng đọc AI.", "Nạp Vip", "Thôi")))
        click("Thôi")
        assertFalse("Nâng cấp Vip" in texts())
        openMenu()
        click("Nam")
        click("Nạp Vip")
        assertEquals(MembershipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(File(app.filesDir, "tts_voices/nam.onnx").exists())
        // Still three requests: the list plus Mai's two files, so nothing was fetched for Nam.
        assertEquals(3, server.requestCount)

        // A downloaded voice is chosen at once.
        CacheStore.putValue("other", "ai_selected_voice")
        probe.events.clear()
        openMenu()
        click("Mai")
        assertEquals("mai", CacheStore.getString("ai_selected_voice", ""))
        assertEquals(listOf(SetVoice("mai", "ai")), probe.events)
    }

    @Test
    fun sleepTimerIsStoredAndStopsTheServiceThen() {
        // The service is created so the sleep timer has a running player to stop.
        val service = Robolectric.buildService(PlayerService::class.java).create()
        // playState is static; setting it to PLAY makes a later STOP show that the timer acted.
        PlayerService.playState = PlaybackState.PLAY
        try {
            open()
            click("Hẹn giờ tắt")
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            // Two minutes ahead keeps the picked time in the future even if the minute changes
            // before the click.
            val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
            picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()

            val end = CacheStore.cache.getLong("aaf", 0L)
            // The stored end drops seconds and milliseconds: a pick of 10:32 is expected as
            // 10:32:00.000.
            at.set(Calendar.SECOND, 0)
            at.set(Calendar.MILLISECOND, 0)
            assertEquals(at.timeInMillis, end)
            assertEquals(listOf(SleepTimer(end)), probe.events)
            // Advances the main looper's clock to 5 s before the end, when playback must not have
            // stopped yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - System.currentTimeMillis() - 5_000))
            assertNotEquals(PlaybackState.STOP, PlayerService.playState)
            // Another 10 s passes the end time, so the timer's stop must have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            assertEquals(PlaybackState.STOP, PlayerService.playState)
        } finally {
            service.destroy()
        }
    }

    @Test
    fun commaSwitchStoresAndPostsItsValue() {
        open()
        click("Ngắt dấu phẩy")
        assertTrue(CacheStore.cache.getBoolean("aag", false))
        assertEquals(listOf(SetCommaConfig(true)), probe.events)
        // The last toggleable node is taken as the comma switch, which must show On after the
        // click.
        assertEquals(ToggleableState.On, nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.last())
    }
}
