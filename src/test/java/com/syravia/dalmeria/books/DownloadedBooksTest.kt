package com.syravia.dalmeria.books

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chapter.ui.CountdownCache
import app.data.db.Book
import app.repository.AppSetup
import app.repository.BookRepository
import app.util.ChapterKeys
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syravia.dalmeria.MyApplication
import com.syravia.dalmeria.R
import db.DatabaseHolder
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ComposeScreen
import model.Chapter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class DownloadedBooksTest {
    private val server = MockWebServer()
    private val repository get() = BookRepository.instance

    @After
    fun stop() {
        server.shutdown()
    }

    private fun url(n: Int) = "http://127.0.0.1:${server.port}/truyen/chuong-$n"

    // Every chapter page of "Truyện Thử" links to the next one; the rule for the host is stored as
    // the rules update stores rules.
    private fun serveBook() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val n = request.path!!.substringAfter("chuong-").toInt()
                return MockResponse().setBody(AppSetup.page("Truyện Thử", "Chương $n", "Đoạn $n. Câu sau.", url(n - 1), url(n + 1)))
            }
        }
        server.start()
        CacheStore.putValue("[${AppSetup.rule("127.0.0.1:${server.port}/truyen/")}]", "PARSER_DATA")
        repository.loadParsers()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity) = nodes(activity.window.decorView)

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out: $what")
    }

    private fun restartAsked() = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.findViewById<TextView>(android.R.id.message)?.text == "Ứng dụng cần khởi động lại để đồng bộ lại dữ liệu"

    // The download's progress dialog: an AlertDialog with the status line.
    private fun progressDialog() =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.findViewById<TextView>(R.id.status) != null }

    private fun chaptersOf(title: String) =
        runBlocking(Dispatchers.IO) { repository.database.chapterDao().getChaptersOfBook(Book(title).titleHash) }

    private fun books() = runBlocking(Dispatchers.IO) { repository.database.bookDao().getBooks() }

    // J4: without a book the screen shows the empty state with its download button.
    @Test
    fun emptyStateShowsWithoutBooks() {
        val activity = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        waitUntil("empty state") { texts(activity).containsAll(listOf("Tải truyện nghe offline", "TẢI TRUYỆN")) }
    }

    // J5: the empty state's button opens the story sheet; the book's first chapter URL pasted
    // there (its number typed, as a URL without "chuong-N/" shows the number field) and "download"
    // fetch 30 chapters from number 1: the progress dialog shows, that chapter and the 29 after it
    // are saved, numbered on, the dialog closes and the book is listed.
    // The first finished download adds 300 s to the free time left once; a later one adds nothing.
    @Test
    fun bookIsDownloadedFromItsFirstChapterAndListed() {
        serveBook()
        CacheStore.cache.edit().remove("FIRST_DOWNLOAD").apply()
        val before = 12
        CacheStore.putValue(before, ChapterKeys.countdownKey())
        val activity = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        waitUntil("empty state") { texts(activity).contains("TẢI TRUYỆN") }

        ComposeScreen.click(activity, "TẢI TRUYỆN")
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("url", url(1)))
        sheet.findViewById<View>(R.id.addButton)!!.performClick()
        val number = sheet.findViewById<TextView>(R.id.chapter)!!
        assertEquals(View.VISIBLE, number.visibility)
        number.text = "1"
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertFalse(sheet.isShowing)
        waitUntil("progress dialog") { progressDialog() != null }
        val progress = progressDialog()!!
        waitUntil("book listed") { texts(activity).contains("Truyện Thử") }
        assertFalse(progress.isShowing)
        assertEquals("Đang tải -1/30", progress.findViewById<TextView>(R.id.status)!!.text.toString())

        val chapters = chaptersOf("Truyện Thử")
        assertEquals((1..30).toList(), chapters.map { it.index })
        assertEquals((1..30).map { url(it) }, chapters.map { it.url })
        assertEquals(listOf("Truyện Thử"), books().map { it.bookTitle })
        assertFalse(CacheStore.cache.getBoolean("FIRST_DOWNLOAD", true))
        assertEquals(before + 300, CacheStore.cache.getInt(ChapterKeys.countdownKey(), 0))
        assertEquals(before + 300, CountdownCache.countdownState.intValue)

        activity.viewModel.selectChapter(3, 40, url(40))
        waitUntil("second download") { chaptersOf("Truyện Thử").size == 33 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 300, CacheStore.cache.getInt(ChapterKeys.countdownKey(), 0))
    }

    // J7: the delete icon asks first; "Có" removes the book and its chapters, not another book's,
    // and the empty state comes back.
    @Test
    fun deletingABookRemovesItAndItsChapters() {
        fun chapter(book: String, n: Int) = Chapter("http://127.0.0.1/$book/chuong-$n").apply {
            chapter = book
            bookHash = Book(book).titleHash
            index = n
            contentList = arrayListOf("$book, đoạn $n")
        }
        runBlocking(Dispatchers.IO) {
            repository.cacheBookTitle("Truyện Xóa")
            repository.saveChapter(chapter("Truyện Xóa", 1))
            repository.saveChapter(chapter("Truyện Xóa", 2))
            repository.saveChapter(chapter("Truyện Khác", 1))
        }
        val activity = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        waitUntil("book listed") { texts(activity).contains("Truyện Xóa") }

        val row = nodes(activity).first { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Role) == null &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Truyện Xóa" }
        }
        val deleteButton = nodes(row).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        deleteButton.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("empty state") { texts(activity).contains("TẢI TRUYỆN") }
        assertTrue(books().isEmpty())
        assertTrue(chaptersOf("Truyện Xóa").isEmpty())
        assertEquals(1, chaptersOf("Truyện Khác").size)
    }

    // The top bar's restore action opens the document picker; the picked backup (a copy of the
    // database holding a book) replaces the database and the restart is asked for; after a fresh
    // start the book is listed.
    @Test
    fun aPickedBackupIsRestored() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking(Dispatchers.IO) {
            repository.cacheBookTitle("Truyện Sao Lưu")
            repository.saveChapter(Chapter("http://127.0.0.1/sao-luu/chuong-1").apply {
                chapter = "Truyện Sao Lưu"; bookHash = Book("Truyện Sao Lưu").titleHash; index = 1; contentList = arrayListOf("Một.")
            })
        }
        DatabaseHolder.database.close()
        val backup = File(app.cacheDir, "backup.db")
        app.getDatabasePath("novel-reader-database").copyTo(backup)
        app.deleteDatabase("novel-reader-database")
        MyApplication.instance.onCreate()

        val activity = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        waitUntil("empty state") { texts(activity).contains("TẢI TRUYỆN") }
        ComposeScreen.click(activity, "Khôi phục dữ liệu")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(listOf("*/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        val picked = Uri.parse("content://documents/backup.db")
        shadowOf(app.contentResolver).registerInputStream(picked, backup.inputStream())
        // The restart ends the process and its open database; closed here before the copy, so that
        // no connection of this JVM writes its own pages over the restored file.
        DatabaseHolder.database.close()
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        waitUntil("restart dialog") { restartAsked() }

        MyApplication.instance.onCreate()
        val again = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        waitUntil("restored book listed") { texts(again).contains("Truyện Sao Lưu") }
    }

    // A picked backup that can't be read restores nothing, so no restart is asked for.
    @Test
    fun anUnreadableBackupAsksForNoRestart() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DownLoadedBookActivity::class.java).setup().get()
        ComposeScreen.click(activity, "Khôi phục dữ liệu")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://documents/broken.db")
        shadowOf(app.contentResolver).registerInputStream(picked, object : InputStream() {
            override fun read(): Int = throw IOException("unreadable")
        })
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        waitUntil("the failed restore") { ShadowLog.getLogsForTag("DatabaseRestore").isNotEmpty() }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(restartAsked())
    }
}
