package membership

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import app.base.PlaybackController
import app.base.PlaybackState
import app.chapter.ui.CountdownCache
import com.google.firebase.firestore.FirebaseFirestore
import com.syravia.dalmeria.home.HomeViewModel
import com.syravia.dalmeria.services.PlayerService
import core.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Chapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowTextToSpeech
import web.CacheStore
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PurchaseCountdownTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as BaseApplication).h()
    private var controller: ServiceController<PlayerService>? = null

    @After
    fun tearDown() {
        controller?.get()?.shutdownService()
        controller?.destroy()
        CountdownCache.stopCountdown()
        component.billingRepository.setPurchase(null)
        // Not runBlocking on the main thread: an edit begun there by a view model would wait on it (see MembershipActivityTest).
        val reset = CoroutineScope(Dispatchers.IO).launch { component.userRepository.setPremiumUser(false) }
        repeat(50) { if (!reset.isCompleted) idle() }
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    // The premium stream is read on the IO dispatcher: waits (a few seconds at most) until the countdown follows it.
    private fun idleUntilCountdown(running: Boolean) {
        repeat(50) { if (CountdownCache.running == running) return; idle() }
    }

    private fun isPremium() = runBlocking { component.userRepository.observePremiumUser().first().isPremium }

    // Billing answers unpaid: checking it leaves a non-member's free time ticking; a subscription
    // that Play reports (set by the test) makes the user premium and stops the countdown.
    @Test
    fun aReportedPurchaseMakesTheUserPremiumAndStopsTheCountdown() {
        PlaybackController.context = app
        PlayerService.playState = PlaybackState.STOP
        CacheStore.putValue(10, "countdown_seconds")
        val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.tts"; name = "Tts" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), info)
        ShadowTextToSpeech.addVoice(Voice("vi-vn-x-gft-local", Locale("vi", "VN"), 400, 200, false, emptySet()))

        // The home screen's view model checks billing when it is made.
        val home = HomeViewModel(component.billingRepository, component.userRepository)
        idle()
        assertFalse(home.premiumStateReadOnly.value)
        assertFalse(isPremium())

        PlaybackController.play(Chapter("https://truyen.test/c1").apply { title = "Chương 1"; contentList = arrayListOf("Một.") })
        val intent = shadowOf(app).nextStartedService
        controller = Robolectric.buildService(PlayerService::class.java, intent).create().withIntent(intent).startCommand(0, 1)
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
        idleUntilCountdown(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(8, CacheStore.cache.getInt("countdown_seconds", 600))

        component.billingRepository.setPurchase("vip_1m")
        val again = HomeViewModel(component.billingRepository, component.userRepository)
        idleUntilCountdown(false)
        assertTrue(isPremium())
        assertTrue(again.premiumStateReadOnly.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(8, CacheStore.cache.getInt("countdown_seconds", 600))
    }

    // A VIP document (Firestore's vip_users, under the user's email) whose expiry is ahead makes the user premium.
    @Test
    fun aVipDocumentWithAnExpiryAheadMakesTheUserPremium() {
        CacheStore.putValue("vip@gmail.com", "current_user")
        assertFalse(isPremium())
        val expire = System.currentTimeMillis() + 86_400_000
        FirebaseFirestore.getInstance().collection("vip_users").document("vip@gmail.com").set(mapOf("expire" to expire))
        assertTrue(isPremium())
        assertEquals(expire, CacheStore.cache.getLong("LOCAL_EXPIRE_TIME", 0))
    }
}
