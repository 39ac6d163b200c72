/*
 * Tests ChapterReaderActivity against a MockWebServer: before each test the server starts and
 * AppSetup is given a rule for its /truyen/ path, and after each test Compose is idled before
 * AppSetup stops and the server shuts down. Each test enqueues a page built by AppSetup.page,
 * opens the reader with a Chapter extra, clicks through ComposeScreen and checks the request path
 * and the texts shown. A request count of 0 is how a test proves that a case made no fetch.
 */
package com.syravia.dalmeria.readmode

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.db.Book
import app.repository.AppSetup
import app.repository.BookRepository
import com.syravia.dalmeria.chapterlist.ChapterListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import model.Chapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChapterReaderActivityTest {
    /**
     * JUnit makes a new instance per test, so each test has its own server and port.
     */
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // The rule is built for this server's host and port, so only its /truyen/ urls are parsed.
        AppSetup.start("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]")
    }

    @After
    fun stop() {
        // Compose's main dispatcher is one per JVM: work it still has queued when the test ends would be
        // dropped with the looper's queue and leave it stuck, so that the next test never recomposes.
        ComposeScreen.idle()
        AppSetup.stop()
        server.shutdown()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun url(path: String) = "http://127.0.0.1:${server.port}$path"

    private fun open(chapter: Chapter): ChapterReaderActivity {
        // The chapter goes in under "EXTRA_CHAPTER", and idling afterwards lets the first
        // composition finish before the test reads the screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChapterReaderActivity::class.java)
            .putExtra("EXTRA_CHAPTER", chapter)
        val activity = Robolectric.buildActivity(ChapterReaderActivity::class.java, intent).setup().get()
        ComposeScreen.idle()
        return activity
    }

    @Test
    fun showsTheChapterAndLoadsTheNextOne() {
        server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Thử", "Chương 2: Gặp lại",
            "Trời sáng. Hắn đi ra cửa, nhìn quanh. Gió lạnh.", url("/truyen/chuong-1"), url("/truyen/chuong-3"))))
        val first = Chapter(url("/truyen/chuong-1")).apply {
            title = "Chương 1: Mở đầu"
            contentList = arrayListOf("Đoạn một.", "Đoạn hai.")
            nextChapter = url("/truyen/chuong-2")
        }

        val activity = open(first)
        val shown = ComposeScreen.texts(activity)
        assertTrue(shown.containsAll(listOf("Chương 1: Mở đầu", "Đoạn một.", "Đoạn hai.")))

        ComposeScreen.click(activity, "Chương sau")
        ComposeScreen.waitUntil { "Chương 2: Gặp lại" in ComposeScreen.texts(activity) }

        assertEquals("/truyen/chuong-2", server.takeRequest().path)
        // The body is shown split at its periods with leading spaces kept: "Trời sáng. … Gió
        // lạnh." shows pieces such as "Trời sáng" and " Gió lạnh".
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Trời sáng", " Gió lạnh")))
        assertFalse("Đoạn một." in ComposeScreen.texts(activity))
        assertFalse(activity.viewModel().loadingState.value)
    }

    @Test
    fun reloadFetchesTheChapterAgainAndNextWithoutALinkDoesNothing() {
        server.enqueue(MockResponse().setBody(AppSetup.page("Truyện Thử", "Chương 5",
            "Mưa rơi. Đêm xuống.", url("/truyen/chuong-4"), url("/truyen/chuong-6"))))
        // A chapter without a link to the next one; reloading fetches it by its url.
        val entry = Chapter(url("/truyen/chuong-5")).apply { title = "Chương 5"; contentList = arrayListOf("Đoạn cũ.") }

        val activity = open(entry)
        ComposeScreen.click(activity, "Chương sau")
        // Without a nextChapter link, "Chương sau" sends no request and leaves loading off.
        assertEquals(0, server.requestCount)
        assertFalse(activity.viewModel().loadingState.value)

        ComposeScreen.click(activity, "Tải lại")
        ComposeScreen.waitUntil { "Mưa rơi" in ComposeScreen.texts(activity) }

        assertEquals("/truyen/chuong-5", server.takeRequest().path)
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Chương 5", " Đêm xuống")))
        assertEquals(url("/truyen/chuong-6"), activity.viewModel().chapterState.value.nextChapter)
    }

    // From a book's chapter list, its info icon: the row's chapter comes without its paragraphs,
    // which are read from the database (no request).
    @Test
    fun aChapterOpenedFromItsBooksListShowsItsSavedParagraphs() {
        val book = Book("Truyện Thử")
        // The book title and chapter 7 are stored on Dispatchers.IO, and the test blocks until
        // both are saved so the list can show the row.
        runBlocking(Dispatchers.IO) {
            BookRepository.instance.cacheBookTitle(book.bookTitle)
            BookRepository.instance.saveChapter(Chapter(url("/truyen/chuong-7")).apply {
                chapter = book.bookTitle; bookHash = book.titleHash; index = 7; title = "Chương 7"
                contentList = arrayListOf("Đoạn đã lưu.", "Đoạn thứ hai.")
            })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChapterListActivity::class.java).putExtra("book", book)
        val list = Robolectric.buildActivity(ChapterListActivity::class.java, intent).setup().get()
        ComposeScreen.waitUntil { "Chương 7" in ComposeScreen.texts(list) }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The chapter list has a single Compose host, so its unmerged root holds every row.
        val root = views(list.window.decorView).filterIsInstance<ViewRootForTest>().single().semanticsOwner.unmergedRootSemanticsNode
        // Takes the last clickable node, in tree order, with "Chương 7" among its texts, which
        // selects the deepest such node, the row, over any outer container.
        val row = nodes(root).last { SemanticsActions.OnClick in it.config && nodes(it).any { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Chương 7" } }
        // The first node with the Button role inside the row is the info icon, whose click starts
        // the reader.
        nodes(row).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!()

        // The reader is built from the intent the list recorded, since Robolectric does not launch
        // started activities itself.
        val activity = Robolectric.buildActivity(ChapterReaderActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ComposeScreen.waitUntil { ComposeScreen.texts(activity).containsAll(listOf("Đoạn đã lưu.", "Đoạn thứ hai.")) }
        // No request reached the server, so the paragraphs came from the database.
        assertEquals(0, server.requestCount)
    }
}
