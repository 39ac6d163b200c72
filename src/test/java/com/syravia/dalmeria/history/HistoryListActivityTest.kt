/*
 * Robolectric tests of HistoryListActivity use open to save two chapters in the database and to
 * store their history entries in CacheStore under "htrb", chapter 2 first. The tests then check
 * the listed titles, the highlight of the playing chapter and the card below the list. They also
 * check that a tapped row starts the player service with its url, and that the card's button stops
 * and resumes playback. StateRecorder, registered on the default EventBus, captures PlaybackState
 * events in order, and stop unregisters it after each test.
 */
package com.syravia.dalmeria.history

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import app.base.PlaybackController
import app.base.PlaybackState
import app.repository.BookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import model.Chapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class HistoryListActivityTest {
    /**
     * Collects each PlaybackState posted on the default EventBus while it is registered, in
     * posting order.
     */
    class StateRecorder {
        val states = ArrayList<PlaybackState>()

        @Subscribe
        fun on(state: PlaybackState) {
            states.add(state)
        }
    }

    private val recorder = StateRecorder()

    /**
     * Runs after every test, including tests that never register the recorder.
     */
    @After
    fun stop() {
        EventBus.getDefault().unregister(recorder)
    }

    private fun chapter(index: Int) = Chapter("http://127.0.0.1/truyen/chuong-$index").apply {
        chapter = "Truyện Thử"
        // The hash of the lowercased book title.
        bookHash = "truyện thử".hashCode()
        title = "Chương $index: Phần $index"
        this.index = index
        contentList = arrayListOf("Đoạn của chương $index")
    }

    // Two chapters in the history as PlaybackController stores it (without their text), saved in the database
    private fun open(): HistoryListActivity {
        runBlocking(Dispatchers.IO) { (1..2).forEach { BookRepository.instance.saveChapter(chapter(it)) } }
        // The history entries carry no text, so the content that a played row shows must come from
        // the chapters saved just above.
        CacheStore.putValue(arrayListOf(chapter(2).toHistoryEntry(), chapter(1).toHistoryEntry()), "htrb")
        val activity = Robolectric.buildActivity(HistoryListActivity::class.java).setup().get()
        ComposeScreen.idle()
        return activity
    }

    /**
     * Collects the text of every visible TextView, depth-first, which here is the playing card's
     * title and then its book name.
     */
    private fun cardTexts(activity: HistoryListActivity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: android.view.View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    @Test
    fun listsTheStoredChaptersAndMarksThePlayingOne() {
        val activity = open()
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Lịch sử", "Chương 2: Phần 2", "Chương 1: Phần 1")))

        // Posting a chapter on PlaybackController's bus marks that chapter as playing.
        PlaybackController.eventBus.post(chapter(1))
        ComposeScreen.idle()

        // The playing row turns green (0xFF33AB54), and every other row stays white.
        assertEquals(Color(0xFF33AB54), ComposeScreen.textColor(activity, "Chương 1: Phần 1"))
        assertEquals(Color.White, ComposeScreen.textColor(activity, "Chương 2: Phần 2"))
        assertEquals(listOf("Chương 1: Phần 1", "Truyện Thử"), cardTexts(activity))
    }

    @Test
    fun tappingARowPlaysThatChapter() {
        val activity = open()

        ComposeScreen.click(activity, "Chương 1: Phần 1")
        ComposeScreen.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }

        // "Đoạn của chương 1" exists only in the database copy, so the tap must load the chapter
        // from there.
        assertEquals(listOf("Đoạn của chương 1"), PlaybackController.currentChapter.contentList)
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(chapter(1).url, service.getStringExtra("baa"))
        ComposeScreen.waitUntil { cardTexts(activity) == listOf("Chương 1: Phần 1", "Truyện Thử") }
        assertEquals(Color(0xFF33AB54), ComposeScreen.textColor(activity, "Chương 1: Phần 1"))
    }

    @Test
    fun theCardButtonStopsAndResumesPlayback() {
        val activity = open()
        // Playback starts before the recorder registers, so play's own events stay out of the
        // list.
        PlaybackController.play(chapter(2))
        ComposeScreen.idle()
        EventBus.getDefault().register(recorder)

        // The card's button is the one icon with an (empty) description.
        ComposeScreen.click(activity, "")
        // Stopping posts STOP and then STOP_SERVICE, in that order.
        assertEquals(listOf(PlaybackState.STOP, PlaybackState.STOP_SERVICE), recorder.states)

        recorder.states.clear()
        // Cleared so that the next started service is the one the resume starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        ComposeScreen.click(activity, "")
        assertEquals(listOf(PlaybackState.PLAY), recorder.states)
        assertEquals(chapter(2).url, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getStringExtra("baa"))
    }
}
