/*
 * One test checks the home panel's slider against a running PlayerService: it restores a
 * four-paragraph chapter, launches HomeActivity, and builds and starts the service directly. The
 * slider is found as the first semantics node that has a SetProgress action; setting it to 0.5
 * must move the service to paragraph 2. A drag made of synthetic touch events, with a
 * ProgressUpdated event posted in the middle, then checks that the drag's own value decides the
 * paragraph the service reads on from.
 */
package com.syravia.dalmeria.home

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.base.PlaybackController
import app.base.ProgressUpdated
import com.syravia.dalmeria.services.PlayerService
import launch.ComposeScreen
import model.Chapter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.CacheStore

// The home panel's slider, in a class of its own: after an earlier test in the same JVM, Compose
// here no longer recomposes on a state change, and a drag needs the panel to recompose.
@RunWith(RobolectricTestRunner::class)
class HomeSliderTest {

    /**
     * Nodes that have a SetProgress action, in parent-before-child order; the panel's slider is
     * the first of them.
     */
    private fun sliders(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetProgress) != null }) + node.children.flatMap { sliders(it) }

    /**
     * Returns the first Compose host found depth first under the given view, or null when there is
     * none.
     */
    private fun composeView(view: View): View? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sliderMovesTheReadingPosition() {
        PlaybackController.currentChapter = Chapter("http://127.0.0.1/truyen/chuong-3").apply {
            chapter = "Truyện Thử"
            title = "Chương 3: Phần 3"
            contentList = arrayListOf("Một.", "Hai.", "Ba.", "Bốn.")
        }
        CacheStore.putValue(false, "aab")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Under Robolectric a startService call is only recorded, so the service is built here and
        // sent a start command directly, giving the slider a service to seek.
        val service = Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)).create()
        try {
            service.startCommand(0, 1)
            val view = composeView(activity.window.decorView)!!
            // The slider node is fetched again on every use because recomposition replaces the
            // semantics nodes.
            fun slider() = sliders((view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).first()
            slider().config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
            ComposeScreen.idle()
            // Half of four paragraphs: the service reads on from the third.
            assertEquals(2, service.get().playingChapter!!.progress)

            // A drag keeps its own value while playback reports progress, and its end seeks there.
            val bounds = slider().boundsInRoot
            // All events of the gesture share this down time, as a single touch stream needs.
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, fraction: Float) {
                // The x coordinate is the given fraction of the slider's width measured from its
                // left edge, and y is its vertical centre.
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    bounds.left + bounds.width * fraction, bounds.center.y, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
                ComposeScreen.idle()
            }
            touch(MotionEvent.ACTION_DOWN, 0.1f)
            // Moves from 0.2 to 0.9 in steps of 0.1, so the thumb is dragged well past the middle.
            for (step in 2..9) touch(MotionEvent.ACTION_MOVE, step / 10f)
            // The drag's value is read from the slider's range info; moving as far as 0.9 must
            // take it above 0.6.
            val dragged = slider().config[SemanticsProperties.ProgressBarRangeInfo].current
            assertTrue(dragged > 0.6f)
            EventBus.getDefault().post(ProgressUpdated(0.25f))
            ComposeScreen.idle()
            touch(MotionEvent.ACTION_UP, 0.9f)
            // The paragraph is the dragged fraction times the four paragraphs, truncated: 0.8
            // gives 3.
            assertEquals((dragged * 4).toInt(), service.get().playingChapter!!.progress)
        } finally {
            // The service is destroyed in finally, so a failing assertion does not leave it
            // running.
            service.destroy()
        }
    }
}
