/*
 * Drives PlayerService under Robolectric with a shadow text-to-speech engine, and checks what it
 * speaks, the notification it shows and how it stops. setUp binds CacheStore to the "cache"
 * preferences, marks the user premium and registers the Google engine with one Vietnamese voice.
 * play() starts playback through PlaybackController, builds the service once per test and fakes
 * the engine's ready callback. Robolectric only records the intents that the service and its
 * notification start, so each test hands them back through the same controller to move playback
 * on. PlayerService.playState, CacheStore and CountdownCache outlive a test, so setUp and tearDown
 * reset them.
 */
package playback

import android.app.Notification
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.media.session.MediaSession
import android.os.Looper
import android.os.ResultReceiver
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.KeyEvent
import app.base.PlaybackController
import app.base.PlaybackState
import app.base.SetCommaConfig
import app.base.SetProgress
import app.chapter.ui.CountdownCache
import app.chapter.ui.ForceStopEvent
import app.repository.BookRepository
import app.setting.AIVoiceModel
import app.setting.voices
import base.SleepTimer
import com.syravia.dalmeria.services.PlayerService
import core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Chapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import web.CacheStore
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PlayerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ServiceController<PlayerService>? = null

    /**
     * Titles the chapter "Chương N" and gives it the book name "Truyện"; each text becomes one
     * paragraph, which the tests expect to be spoken as one utterance.
     */
    private fun chapter(url: String, index: Int, vararg texts: String) = Chapter(url).apply {
        title = "Chương $index"; chapter = "Truyện"; this.index = index; contentList = arrayListOf(*texts)
    }

    @Before
    fun setUp() {
        // Tests write through CacheStore.putValue and read CacheStore.cache directly, so both need
        // this one private preferences file.
        CacheStore.cache = app.getSharedPreferences("cache", 0)
        PlaybackController.context = app
        PlayerService.playState = PlaybackState.STOP
        // Premium by default, so the free-time countdown does not tick; only the countdown test
        // drops membership.
        member(true)
        // The Google engine is installed, with one Vietnamese voice.
        val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.tts"; name = "Tts" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), info)
        ShadowTextToSpeech.addVoice(Voice("vi-vn-x-gft-local", Locale("vi", "VN"), 400, 200, false, emptySet()))
    }

    @After
    fun tearDown() {
        // Both calls are skipped when play() never ran. shutdownService comes before destroy, and
        // the countdown is stopped so it cannot tick into the next test.
        controller?.get()?.shutdownService()
        controller?.destroy()
        CountdownCache.stopCountdown()
    }

    // PlaybackController.play starts the service as the app does; the test runs the started intent.
    private fun play(chapter: Chapter): PlayerService {
        PlaybackController.play(chapter)
        val intent = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, intent.component!!.className)
        // The first play() builds and creates the service; a later one in the same test reuses it,
        // so onCreate runs once and new intents reach the same instance.
        val c = controller ?: Robolectric.buildService(PlayerService::class.java, intent).create().also { controller = it }
        // Start ids rise through a test (1 here, then 2 to 6 in the tests below), as they would
        // for successive deliveries to one service.
        c.withIntent(intent).startCommand(0, 1)
        // The engine's part: it reports itself ready (a second time when pinned to the Google engine).
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // JUnit makes a new test instance for each test, so ready is false when each starts and
        // the engine reports ready only on the first play().
        if (first != null && !ready) {
            shadowOf(first).onInitListener.onInit(TextToSpeech.SUCCESS)
            val pinned = ShadowTextToSpeech.getLastTextToSpeechInstance()
            // When the service opens a second TextToSpeech pinned to the Google engine, the last
            // instance differs from the first and needs its own SUCCESS.
            if (pinned !== first) shadowOf(pinned).onInitListener.onInit(TextToSpeech.SUCCESS)
            ready = true
        }
        // 20 rounds of about 20 ms each, so work that background threads post to the main looper
        // gets to run.
        idle()
        return c.get()
    }
    private var ready = false

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Membership as the app stores it: the premium flag of the user repository.
    private fun member(premium: Boolean) = runBlocking {
        (app as BaseApplication).h().userRepository.setPremiumUser(premium)
    }

    // The next chapter is served as a saved chapter of the same book.
    private fun saveNext(chapter: Chapter) = runBlocking(Dispatchers.IO) { BookRepository.instance.saveChapter(chapter) }

    /**
     * The newest engine instance, so after pinning this is the pinned one and not the first.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun playSpeaksParagraphsInOrderThenTheNextChapter() {
        val next = chapter("https://truyen.test/c2", 2, "Chương hai.")
        // Saved before play so that it is there when the last paragraph ends.
        saveNext(next)
        val service = play(chapter("https://truyen.test/c1", 1, "Một.", "Hai.", "Ba."))

        assertNotNull(shadowOf(service).lastForegroundNotification)
        // All three paragraphs are expected to have reached speak() after a single start command.
        assertEquals(listOf("Một.", "Hai.", "Ba."), tts().spokenTextList)
        // Each finished paragraph moves the reading position; the last one loads the next chapter.
        val again = shadowOf(app).nextStartedService
        controller!!.withIntent(again).startCommand(0, 2)
        idle()
        assertEquals("https://truyen.test/c2", service.playingChapter!!.url)
        assertEquals("Chương hai.", tts().lastSpokenText)
    }

    @Test
    fun stopAndNotificationActions() {
        saveNext(chapter("https://truyen.test/c9", 9, "Chín."))
        val service = play(chapter("https://truyen.test/c8", 8, "Tám."))
        val notification = shadowOf(service).lastForegroundNotification
        // The code below relies on this order: index 2 is next and index 3 is close.
        assertEquals(listOf("Chương trước", "Tạm dừng", "Chương sau", "Đóng"), notification.actions.map { it.title.toString() })

        // A headset's plain pause key, as the system hands it to the session's callback binder, sends STOP to the service.
        val key = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE))
        // Reaches MediaSession's private callback binder by reflection and calls its onMediaButton
        // as the system would, with the app's package, zero ids and no result receiver. This
        // depends on the field and method names in the framework that Robolectric runs.
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(service.getNotificationController().mediaSession)
        stub.javaClass.getDeclaredMethod("onMediaButton", String::class.java, Int::class.java, Int::class.java, Intent::class.java, Int::class.java, ResultReceiver::class.java)
            .apply { isAccessible = true }.invoke(stub, app.packageName, 0, 0, key, 0, null)
        idle()
        // The key does not stop playback itself: the service is started with STOP in the "bab"
        // extra, read from the last recorded start.
        assertEquals(PlaybackState.STOP, shadowOf(app).allStartedServices.last().getSerializableExtra("bab"))

        PlaybackController.stop()
        assertTrue(tts().isStopped)
        assertEquals(PlaybackState.STOP, PlayerService.playState)

        // The notification's "next" action sends NEXT to the service, which plays the next chapter.
        val nextIntent = shadowOf(notification.actions[2].actionIntent).savedIntent
        controller!!.withIntent(nextIntent).startCommand(0, 3)
        idle()
        controller!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 4)
        idle()
        assertEquals("Chín.", tts().lastSpokenText)

        // The notification is read again because the chapter change replaced it. Closing makes the
        // service stop itself and shut the engine down.
        val closeIntent = shadowOf(shadowOf(service).lastForegroundNotification.actions[3].actionIntent).savedIntent
        controller!!.withIntent(closeIntent).startCommand(0, 5)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(tts().isShutdown)
    }

    @Test
    fun progressEventMovesTheReadingPosition() {
        val service = play(chapter("https://truyen.test/c3", 3, "A.", "B.", "C.", "D."))
        EventBus.getDefault().post(SetProgress(0.5f))
        idle()
        // Half of four paragraphs: reading starts again at the third.
        assertEquals(listOf("A.", "B.", "C.", "D.", "C.", "D."), tts().spokenTextList)
    }

    @Test
    fun sleepTimerStopsAtItsEndTime() {
        play(chapter("https://truyen.test/c4", 4, "Bốn."))
        // The timer ends 60 s ahead. After 30 s of looper time playback goes on; after another 31
        // s (61 in all) it has stopped, and so has the engine.
        EventBus.getDefault().post(SleepTimer(System.currentTimeMillis() + 60_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(PlayerService.playState != PlaybackState.STOP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(PlaybackState.STOP, PlayerService.playState)
        assertTrue(tts().isStopped)
    }

    @Test
    fun commaBreakReloadsTheChapter() {
        val service = play(chapter("https://truyen.test/c5", 5, "Năm, sáu."))
        // Same URL, but split at the comma. After SetCommaConfig(true) the service starts itself
        // again (delivered as id 6) and reloads this saved copy, so the playing chapter and the
        // last two utterances are the split paragraphs.
        saveNext(chapter("https://truyen.test/c5", 5, "Năm,", "sáu."))
        EventBus.getDefault().post(SetCommaConfig(true))
        idle()
        controller!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 6)
        idle()
        assertEquals(listOf("Năm,", "sáu."), service.playingChapter!!.contentList)
        assertEquals(listOf("Năm,", "sáu."), tts().spokenTextList.takeLast(2))
    }

    /**
     * Counts ForceStopEvent posts, the request for the out-of-time dialog.
     */
    class DialogProbe {
        var shown = 0
        @Subscribe fun forceStop(event: ForceStopEvent) { shown++ }
    }

    @Test
    fun freeTimeCountsDownForNonMembersOnly() {
        // Three seconds of free time. The member phase leaves it at 3. As a non-member, 2 s bring
        // it to 1 with no event, 1 more brings it to 0 with one event and a stopped service, and 5
        // more keep it at 0.
        CacheStore.putValue(3, "countdown_seconds")
        val probe = DialogProbe()
        EventBus.getDefault().register(probe)
        try {
            // A member's countdown does not tick.
            val service = play(chapter("https://truyen.test/c6", 6, "Sáu."))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(3, CacheStore.cache.getInt("countdown_seconds", 600))

            // A non-member's ticks while playing; at 0 the service stops and the dialog is asked for.
            member(false)
            // Lets the service see the premium change before looper time moves on.
            idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(1, CacheStore.cache.getInt("countdown_seconds", 600))
            assertEquals(0, probe.shown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(0, CacheStore.cache.getInt("countdown_seconds", 600))
            assertEquals(1, probe.shown)
            assertTrue(shadowOf(service).isStoppedBySelf)
            assertTrue(tts().isShutdown)
            assertEquals(PlaybackState.STOP, PlayerService.playState)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(0, CacheStore.cache.getInt("countdown_seconds", 600))
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the probe on the
            // shared default bus.
            EventBus.getDefault().unregister(probe)
        }
    }

    @Test
    fun aiVoicePlaysTheModelOutputThroughMediaPlayer() {
        // A model file under files/tts_voices, an entry in the global voices list and the two
        // cache keys together select the AI voice "ngoc" for playback.
        File(app.filesDir, "tts_voices").mkdirs()
        File(app.filesDir, "tts_voices/ngoc.onnx").writeText("model")
        voices.add(AIVoiceModel(voiceId = "ngoc", fileName = "ngoc.onnx"))
        CacheStore.putValue("ai", "voice_type")
        CacheStore.putValue("ngoc", "ai_selected_voice")
        // Each fake media file lasts 500 ms with no preparation delay; the listener collects each
        // MediaPlayer the service creates.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }

        val service = play(chapter("https://truyen.test/c7", 7, "Xin chào bạn.", "Tạm biệt NASA."))
        assertEquals(1, players.size)
        // The model output is written to cache/tts_ai.wav and played from there; a length above 44
        // bytes, the size of a plain WAV header, means samples follow the header.
        assertEquals(DataSource.toDataSource(File(app.cacheDir, "tts_ai.wav").absolutePath), players[0].dataSource)
        assertTrue(File(app.cacheDir, "tts_ai.wav").length() > 44)
        // The end of the first paragraph's audio moves on to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idle()
        // 600 ms passes the 500 ms duration, so completion moves progress to 1 (the second
        // paragraph) and a second player plays it, while the first paragraph never went to the
        // system engine.
        assertEquals(1, service.playingChapter!!.progress)
        assertEquals(2, players.size)
        assertFalse(tts().spokenTextList.contains("Xin chào bạn."))
    }
}
