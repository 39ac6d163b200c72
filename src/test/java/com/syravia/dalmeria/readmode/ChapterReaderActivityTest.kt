package com.syravia.dalmeria.readmode

import android.content.Intent
import app.repository.AppSetup
import launch.ComposeScreen
import model.Chapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChapterReaderActivityTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        AppSetup.stop()
        server.shutdown()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.port}$path"

    private fun open(chapter: Chapter): ChapterReaderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChapterReaderActivity::class.java)
            .putExtra("EXTRA_CHAPTER", chapter)
        val activity = Robolectric.buildActivity(ChapterReaderActivity::class.java, intent).setup().get()
        ComposeScreen.idle()
        return activity
    }

    @Test
    fun reloadFetchesTheChapterAgainAndNextWithoutALinkDoesNothing() {
        server.start()
        AppSetup.start("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]")
        server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Thử", "Chương 5",
            "Mưa rơi. Đêm xuống.", url("/truyen/chuong-4"), url("/truyen/chuong-6"))))
        // A history entry keeps no text; reloading fetches it by its url.
        val entry = Chapter(url("/truyen/chuong-5")).apply { title = "Chương 5" }

        val activity = open(entry)
        ComposeScreen.click(activity, "Chương sau")
        assertEquals(0, server.requestCount)
        assertFalse(activity.viewModel().loadingState.value)

        ComposeScreen.click(activity, "Tải lại")
        ComposeScreen.waitUntil { "Mưa rơi" in ComposeScreen.texts(activity) }

        assertEquals("/truyen/chuong-5", server.takeRequest().path)
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Chương 5", " Đêm xuống")))
        assertEquals(url("/truyen/chuong-6"), activity.viewModel().chapterState.value.nextChapter)
    }
}
