/*
 * Robolectric test of PlaybackComposables.showChapterCard, driven by two mutable states read
 * inside the composable lambda, so changing the chapter or the playback state recomposes the card.
 * Icons are told apart by comparing the rendered image sizes with the decoded bitmap sizes of
 * ic_pause and ic_play. Texts and clicks go through the ComposeScreen helpers.
 */
package app.chapter.ui

import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import app.base.PlaybackState
import com.syravia.dalmeria.R
import launch.ComposeScreen
import model.Chapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackComposablesTest {

    /**
     * Decodes the drawable as a bitmap and returns its pixel size, the value that
     * ComposeScreen.imageSizes is compared with.
     */
    private fun size(activity: ComponentActivity, drawable: Int) =
        BitmapFactory.decodeResource(activity.resources, drawable).let { Size(it.width.toFloat(), it.height.toFloat()) }

    // The card shows the story name and the chapter title ("Chương <index>: " before a title that
    // doesn't name it); its play/pause button draws ic_pause while playing and ic_play otherwise,
    // and runs the card's action when not playing.
    @Test
    fun chapterCardShowsTheNamesAndTheButtonTheIconOfItsState() {
        var clicks = 0
        val shown = mutableStateOf(Chapter("http://127.0.0.1/truyen/chuong-3").apply {
            chapter = "Truyện Thử"
            title = "Mở đầu"
            index = 3
        })
        val state = mutableStateOf(PlaybackState.PLAY)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        d.a_2.a(activity) { composer, _ -> PlaybackComposables.showChapterCard(shown.value, state.value, { clicks++ }, composer, 0) }
        ComposeScreen.idle()
        val pause = size(activity, R.drawable.ic_pause)
        val play = size(activity, R.drawable.ic_play)
        // The icon checks only tell the states apart if the two drawables differ in size, so this
        // guards the test itself.
        assertNotEquals(pause, play)

        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Truyện Thử", "Chương 3: Mở đầu")))
        assertEquals(listOf(pause), ComposeScreen.imageSizes(activity))

        // This title already begins with "chương 4", lowercase, so the expected text is the title
        // alone, with no "Chương 4: " prefix.
        shown.value = Chapter("http://127.0.0.1/truyen/chuong-4").apply {
            chapter = "Truyện Thử"
            title = "chương 4 - Gặp lại"
            index = 4
        }
        state.value = PlaybackState.STOP
        ComposeScreen.idle()
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Truyện Thử", "chương 4 - Gặp lại")))
        assertEquals(listOf(play), ComposeScreen.imageSizes(activity))
        // LOADING counts as not playing, so the play icon stays.
        state.value = PlaybackState.LOADING
        ComposeScreen.idle()
        assertEquals(listOf(play), ComposeScreen.imageSizes(activity))
        // The click comes while LOADING, so it checks that the action also runs in a state other
        // than STOP.
        ComposeScreen.click(activity, "")
        assertEquals(1, clicks)
    }
}
