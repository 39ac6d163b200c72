package com.syravia.dalmeria.chapterlist

import app.base.PlaybackController
import app.data.db.Book
import app.repository.BookRepository
import com.syravia.dalmeria.books.DownLoadedBookActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import model.Chapter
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
class ChapterListActivityTest {
    private val book = Book("Truyện Thử")

    private fun chapter(n: Int, title: String) = Chapter("http://127.0.0.1/truyen/chuong-$n").apply {
        chapter = book.bookTitle
        bookHash = book.titleHash
        index = n
        this.title = title
        contentList = arrayListOf("Đoạn của chương $n")
    }

    private val chapters = listOf(chapter(1, "Chương 1: Mở đầu"), chapter(2, "Chương 2: Gặp lại"), chapter(3, "Kết thúc"))

    // The book's chapters saved as a download saves them; its chapter list is opened the app's
    // way: a tap on the book's row in the downloaded books.
    private fun open(): ChapterListActivity {
        runBlocking(Dispatchers.IO) {
            BookRepository.instance.cacheBookTitle(book.bookTitle)
            chapters.forEach { BookRepository.instance.saveChapter(it) }
        }
        val books = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        ComposeScreen.waitUntil { book.bookTitle in ComposeScreen.texts(books) }
        ComposeScreen.click(books, book.bookTitle)
        val intent = shadowOf(books).nextStartedActivity
        assertEquals(ChapterListActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ChapterListActivity::class.java, intent).setup().get()
        ComposeScreen.waitUntil { "Chương 3: Kết thúc" in ComposeScreen.texts(activity) }
        return activity
    }

    private fun assertPlays(chapter: Chapter) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ComposeScreen.waitUntil { app.peekNextStartedService() != null }
        assertEquals(chapter.url, PlaybackController.currentChapter.url)
        assertEquals(chapter.contentList, PlaybackController.currentChapter.contentList)
        assertEquals(chapter.url, app.nextStartedService.getStringExtra("baa"))
    }

    // J9, J11: the list shows the book's chapters (numbered where the title lacks "Chương"), and
    // the last played one, as the player records it under "last_play_<book>", is offered to
    // continue; its tap plays it.
    @Test
    fun listsTheChaptersAndContinueListeningPlaysTheLastOne() {
        CacheStore.putValue(chapters[1].url, "last_play_${book.titleHash}")
        val activity = open()
        assertTrue(ComposeScreen.texts(activity).containsAll(
            listOf("Truyện Thử", "▶ Nghe tiếp: Chương 2: Gặp lại", "Chương 1: Mở đầu", "Chương 2: Gặp lại", "Chương 3: Kết thúc")))

        ComposeScreen.click(activity, "▶ Nghe tiếp: Chương 2: Gặp lại")
        assertPlays(chapters[1])
    }

    // J10: without a played chapter there is nothing to continue; a tapped chapter plays.
    @Test
    fun aTappedChapterPlays() {
        val activity = open()
        assertTrue(ComposeScreen.texts(activity).none { it.startsWith("▶ Nghe tiếp") })

        ComposeScreen.click(activity, "Chương 3: Kết thúc")
        assertPlays(chapters[2])
        ComposeScreen.waitUntil { "▶ Nghe tiếp: Chương 3: Kết thúc" in ComposeScreen.texts(activity) }
    }
}
