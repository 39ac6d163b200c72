/*
 * Robolectric tests of DialogHelper's dialogs and sheets, of UsageGuideDialog and of the error
 * handling set up by setupBaseViewModel. Each test starts with a fresh activity and three parser
 * rules stored under "PARSER_DATA" and loaded through BookRepository, so that anything looking up
 * a URL's rule sees known domains. Dialogs are inspected through Robolectric's latest-dialog
 * shadow and a recursive walk that collects TextView texts. The main looper is idled after each
 * action so that posted work and dialog showing complete before the assertions.
 */
package app.dialog

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseViewModel
import app.base.setupBaseViewModel
import app.repository.BookRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syravia.dalmeria.R
import com.syravia.dalmeria.browser.BrowserActivity
import exception.ParserException
import java.net.SocketException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    private lateinit var activity: AppCompatActivity

    // Two rules stored the way the rules update stores them: one read in a WebView (clicks "next"),
    // one read over HTTP without a next button; the tangthuvien rule is listed by the fixed text.
    private val rules = """[{"domain":"webview.example","key":"webview.example","use_webview":true},
        {"domain":"plain.example","key":"plain.example"},
        {"domain":"truyen.tangthuvien.vn","key":"tangthuvien"}]"""

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // loadParsers reads what is stored, so the rules must be put before it is called.
        CacheStore.putValue(rules, "PARSER_DATA")
        BookRepository.instance.loadParsers()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first: a TextView, and so any subclass such as a button or edit field, gives its text;
     * a ViewGroup gives its children's texts in order; any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Casts to the appcompat AlertDialog, so it is only called when the latest dialog is an alert
     * and not a bottom sheet.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    // J17 + J23: each ParserException code, a socket error and any other error give their prompt.
    @Test
    fun errorsOfEachCodeGiveTheirMessage() {
        // LoadingTestActivity is declared in DialogListenersTest in this package; its window is
        // where the snackbars are looked for.
        val screen = Robolectric.buildActivity(app.dialog.LoadingTestActivity::class.java).setup().get()
        val vm = BaseViewModel()
        screen.setupBaseViewModel(vm)
        // Idled once so that whatever setupBaseViewModel set up is in place before the first error
        // is emitted.
        idle()
        // Each error is emitted and the looper idled, so its dialog or snackbar is showing before
        // the assertion that follows.
        fun emit(e: Throwable) { vm.errorChannel.tryEmit(e); idle() }
        fun snackbars() = texts(screen.window.decorView)

        // Codes 1, 5, 7, 8, 2 and 4 are checked through the latest alert, while 3 and 6 are
        // checked as snackbar texts in the screen's own window.
        emit(ParserException(1, "https://x.example/a", ""))
        assertTrue(texts(latestAlert().window!!.decorView).contains("Hướng dẫn sử dụng"))
        emit(ParserException(3, "https://x.example/a", ""))
        assertTrue(snackbars().contains(screen.getString(R.string.chapter_not_found)))
        emit(ParserException(5, "https://x.example/a", ""))
        assertTrue(texts(latestAlert().window!!.decorView).contains("Tải truyện thất bại"))
        emit(ParserException(6, "https://x.example/a", ""))
        assertTrue(snackbars().contains(screen.getString(R.string.app_ready)))
        // Code 7 is given a URL under the rule that is read in a WebView.
        emit(ParserException(7, "https://webview.example/chuong-1/", ""))
        assertTrue(texts(latestAlert().window!!.decorView).contains("Cấp quyền ứng dụng"))
        emit(ParserException(8, "https://x.example/a", ""))
        assertTrue(texts(latestAlert().window!!.decorView).contains("Phiên bản hiện tại đã cũ"))
        emit(ParserException(2, "https://x.example/truyen/chuong-3/", ""))
        assertTrue(texts(latestAlert().window!!.decorView).contains(screen.getString(R.string.maybe_ss)))
        emit(ParserException(4, "https://x.example/gioi-thieu", ""))
        val errorDialog = latestAlert()
        assertTrue(texts(errorDialog.window!!.decorView).contains(screen.getString(R.string.maybe_ads)))
        // The positive button of the code 4 dialog must start BrowserActivity with the failing URL
        // as INITIAL_URL.
        errorDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://x.example/gioi-thieu", browser.getStringExtra("INITIAL_URL"))
        // Errors other than ParserException: a SocketException gives the connection snackbar, and
        // the IllegalStateException below gives the disabled_filter snackbar together with the
        // usage-guide alert.
        emit(SocketException())
        assertTrue(snackbars().contains("Kết nối internet của bạn có vấn đề, vui lòng kiểm tra lại"))
        emit(IllegalStateException())
        // The snackbar manager shows the next bar only once the one before has gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(snackbars().contains(screen.getString(R.string.disabled_filter)))
        assertTrue(texts(latestAlert().window!!.decorView).contains("Hướng dẫn sử dụng"))
    }

    // J18: a rule that needs no click, or a held permission, proceeds at once; otherwise the
    // dialog asks, and "KHÔNG" proceeds.
    @Test
    fun overlayGateProceedsOrAsks() {
        var proceeded = 0
        // proceeded goes 0 → 1 for the plain rule even without the permission, → 2 for the WebView
        // rule with the permission held, stays at 2 while the dialog asks, and → 3 on its negative
        // button.
        ShadowSettings.setCanDrawOverlays(false)
        DialogHelper.requestOverlayPermission("https://plain.example/chuong-1/", activity) { proceeded++ }
        assertEquals(1, proceeded)
        ShadowSettings.setCanDrawOverlays(true)
        DialogHelper.requestOverlayPermission("https://webview.example/chuong-1/", activity) { proceeded++ }
        assertEquals(2, proceeded)
        ShadowSettings.setCanDrawOverlays(false)
        DialogHelper.requestOverlayPermission("https://webview.example/chuong-1/", activity) { proceeded++ }
        assertEquals(2, proceeded)
        val ask = latestAlert()
        // The prompt names the WebView rule's domain, followed by ", ", and leaves out the plain
        // rule's domain.
        assertTrue(texts(ask.window!!.decorView).any { it.contains("webview.example, ") && !it.contains("plain.example") })
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(3, proceeded)
    }

    // J20: the story sheet fills the chapter number from a "chuong-N" URL and hands
    // (url, 30, N) to its callback.
    @Test
    fun storySheetFillsChapterAndHandsItOn() {
        val url = "https://truyen.example/abc/chuong-12/"
        var got: List<Any?>? = null
        // Called with null as the second argument, so the chapter number can only come from the
        // URL.
        DialogHelper.showStorySheet(activity, null, url) { u, limit, n -> got = listOf(u, limit, n) }
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // 12 is the number in the URL's "chuong-12" segment.
        assertEquals("12", sheet.findViewById<TextView>(R.id.chapter)!!.text.toString())
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        // 30 is passed as the limit, and the sheet is expected to have closed once the values are
        // handed on.
        assertEquals(listOf<Any?>(url, 30, 12), got)
        assertFalse(sheet.isShowing)
    }

    // J21: the book-name sheet hands back the typed name.
    @Test
    fun bookNameSheetHandsBackName() {
        var got: String? = null
        DialogHelper.showActionSheet(activity) { got = it }
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The name is written into the field the sheet reads before its button is pressed.
        sheet.findViewById<TextView>(R.id.bookName)!!.text = "Phàm Nhân Tu Tiên"
        sheet.findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals("Phàm Nhân Tu Tiên", got)
        assertFalse(sheet.isShowing)
    }

    // J22: the progress dialog starts at 1/total, counts, and a negative count closes it.
    @Test
    fun progressDialogCountsAndCloses() {
        // showProgressDialog returns the update function, and the dialog it shows is the latest
        // alert, found through latestAlert.
        val update = DialogHelper.showProgressDialog(activity, 4)
        val dialog = latestAlert()
        val status = dialog.findViewById<TextView>(R.id.status)!!
        assertEquals("Đang tải 1/4", status.text.toString())
        // With a total of 4, update(2) sets the text to "Đang tải 2/4" and leaves the dialog
        // showing.
        update(2)
        assertEquals("Đang tải 2/4", status.text.toString())
        assertTrue(dialog.isShowing)
        update(-1)
        assertFalse(dialog.isShowing)
    }

    // J19: the usage guide lists the rules' domains and "Đã Hiểu" stores "aab" = false.
    @Test
    fun usageGuideListsDomains() {
        // "aab" is set to true first, and the later read defaults to true, so only a real write of
        // false by the button passes.
        CacheStore.putValue(true, "aab")
        UsageGuideDialog.show(activity)
        idle()
        val guide = latestAlert()
        val message = texts(guide.window!!.decorView).joinToString("\n")
        assertTrue(message.contains("https://webview.example"))
        assertTrue(message.contains("https://plain.example"))
        // Counts occurrences of the tangthuvien address that are not followed by a slash; there
        // must be exactly one.
        assertEquals(1, Regex("https://truyen.tangthuvien.vn\\b(?!/)").findAll(message).count())
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(CacheStore.cache.getBoolean("aab", true))
    }
}
