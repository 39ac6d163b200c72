/*
 * Robolectric test of CountdownCache's free-time countdown. It seeds the stored seconds in the
 * "cache" preferences and registers itself on the default EventBus to count ForceStopEvent posts.
 * It then advances the main looper's clock second by second to check the stored value, the
 * observable state and the stop count.
 */
package app.chapter.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.CacheStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownCacheTest {
    private var stops = 0

    @Subscribe
    fun forceStop(event: ForceStopEvent) {
        stops++
    }

    @After
    fun tearDown() {
        // CountdownCache and the default EventBus are both reached statically, so stopping and
        // unregistering here keep a running countdown or a stale subscriber out of later tests.
        CountdownCache.stopCountdown()
        EventBus.getDefault().unregister(this)
    }

    // The free time ticks once a second; at 0 it posts ForceStopEvent once, stops and stays at 0.
    @Test
    fun freeTimeRunsOutAndForcesAStop() {
        // CacheStore.cache is lateinit, so it must be set before putValue. A start of 2 seconds
        // traces as 2 → 1 after the first second, then 1 → 0 with one stop after the second.
        CacheStore.cache = RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0)
        CacheStore.putValue(2, "countdown_seconds")
        EventBus.getDefault().register(this)
        val scope = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().lifecycleScope

        CountdownCache.startCountdown(scope)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 600 is only the getInt fallback, so a missing key fails the assertion instead of
        // passing.
        assertEquals(1, CacheStore.cache.getInt("countdown_seconds", 600))
        assertEquals(1, CountdownCache.countdownState.intValue)
        assertEquals(0, stops)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, CacheStore.cache.getInt("countdown_seconds", 600))
        assertEquals(1, stops)

        // Five more seconds at zero must neither go below 0 nor post a second stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, CacheStore.cache.getInt("countdown_seconds", 600))
        assertEquals(1, stops)

        // Started again with no time left, it stops playback at the next tick.
        CountdownCache.startCountdown(scope)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, CacheStore.cache.getInt("countdown_seconds", 600))
        assertEquals(2, stops)
    }
}
