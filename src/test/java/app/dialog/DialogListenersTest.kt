package app.dialog

import android.content.Context
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.base.LoadingBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import web.CacheStore

class LoadingTestActivity : LoadingBaseActivity()

@RunWith(RobolectricTestRunner::class)
class DialogListenersTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CacheStore.cache = activity.getSharedPreferences("cache", Context.MODE_PRIVATE)
    }

    // J25: the Lottie loading dialog is made once, not stacked while showing, and dismissed.
    @Test
    fun loadingDialogShowsOnceAndDismisses() {
        val screen = Robolectric.buildActivity(LoadingTestActivity::class.java).setup().get()
        LoadingBaseActivity.showLoading(screen)
        val dialog = screen.dialog!!
        assertTrue(dialog.isShowing)
        LoadingBaseActivity.showLoading(screen)
        assertSame(dialog, screen.dialog)
        screen.dismissLoading()
        assertFalse(dialog.isShowing)
    }

    // J15: without a Play Store the review request fails: RATING ACCEPT is logged, the failure is
    // reported, and "udr" is not set; the completion listener of a launched flow sets it.
    @Test
    fun reviewRequestFailsWithoutStoreAndCompletionStoresUdr() {
        ShadowLog.clear()
        InAppReviewListener(activity).onClick(null, AlertDialog.BUTTON_POSITIVE)
        shadowOf(Looper.getMainLooper()).idle()
        val logs = ShadowLog.getLogs()
        assertTrue(logs.any { it.tag == "FirebaseAnalytics" && it.msg.startsWith("RATING") && it.msg.contains("ACCEPT") })
        assertTrue(logs.any { it.tag == "FirebaseCrashlytics" && it.throwable?.message?.startsWith("Review Error(-1)") == true })
        assertFalse(CacheStore.cache.contains("udr"))

        ThreadFramesJsonAdapter(0).d(S3.l_2.d<Any?>(Exception("done")))
        assertTrue(CacheStore.cache.getBoolean("udr", false))
    }

    // J21: the book-name button hands the typed name back and closes the sheet; an empty name
    // only shows a toast.
    @Test
    fun bookNameSheetHandsBackTypedName() {
        val name = EditText(activity)
        val sheet = BottomSheetDialog(activity).also { it.show() }
        val ref = Ref.ObjectRef<BottomSheetDialog>().also { it.element = sheet }
        var got: String? = null
        val listener = BookNameClickListener(name, activity, { title: String -> got = title }, ref)
        listener.onClick(name)
        assertNull(got)
        assertEquals("Vui lòng nhập tên truyện", ShadowToast.getTextOfLatestToast())
        name.setText("Đấu Phá Thương Khung")
        listener.onClick(name)
        assertEquals("Đấu Phá Thương Khung", got)
        assertFalse(sheet.isShowing)
    }

    // J20: the download button hands (url, 30, number) to the callback; a non-number gives 0;
    // an empty field only shows a toast.
    @Test
    fun storySheetDownloadHandsUrlLimitAndNumber() {
        val url = TextView(activity).also { it.text = "https://truyen.example/abc/chuong-12/" }
        val number = TextView(activity)
        val ref = Ref.ObjectRef<BottomSheetDialog>()
        val calls = mutableListOf<List<Any?>>()
        val listener = DownloadClickListener(activity, url, number, { u: Any?, l: Any?, n: Any? -> calls.add(listOf(u, l, n)) }, ref)
        listener.onClick(url)
        assertEquals("Vui lòng nhập đầy đủ thông tin", ShadowToast.getTextOfLatestToast())
        number.text = "12"
        listener.onClick(url)
        number.text = "12a"
        listener.onClick(url)
        assertEquals(listOf(listOf<Any?>("https://truyen.example/abc/chuong-12/", 30, 12), listOf<Any?>("https://truyen.example/abc/chuong-12/", 30, 0)), calls)
    }

    // J22: the updater shows "Đang tải i/total" with its percent, and a negative count closes it.
    @Test
    fun progressUpdaterCountsAndCloses() {
        val status = TextView(activity)
        val indicator = CircularProgressIndicator(activity)
        val dialog = AlertDialog.Builder(activity).create().also { it.show() }
        val update = ProgressUpdater(status, 8, indicator, dialog)
        update(3)
        assertEquals("Đang tải 3/8", status.text.toString())
        assertEquals(37, indicator.progress)
        assertTrue(dialog.isShowing)
        update(-1)
        assertFalse(dialog.isShowing)
    }
}
