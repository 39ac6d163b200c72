package membership

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.syravia.dalmeria.home.HomeViewModel
import com.syravia.dalmeria.membership.BankTransferActivity
import com.syravia.dalmeria.membership.MembershipActivity
import core.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class MembershipActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as BaseApplication).h()

    // DataStore runs an edit in its caller's context: an edit the home view model began on the main looper
    // must end before the test does (Robolectric then clears the looper, and the one DataStore of the
    // process would wait on it for good), so the reset queues behind it from IO while the looper runs.
    @After
    fun tearDown() {
        component.billingRepository.setPurchase(null)
        val reset = CoroutineScope(Dispatchers.IO).launch { component.userRepository.setPremiumUser(false) }
        idleUntil { reset.isCompleted }
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    // The premium stream and the plans are read on the IO dispatcher: waits a few seconds at most.
    private fun idleUntil(done: () -> Boolean) {
        repeat(50) { if (done()) return; idle() }
    }

    // Compose text of the activity's window and of the dialogs shown over it (the bottom sheet). Each root is
    // measured first, as the Compose test rule does: a lazy list's rows are composed when it is measured.
    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }.onEach { it.measureAndLayoutForTest() }.map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun texts(activity: Activity) = roots(activity).flatMap { texts(it) }

    // Taps the innermost clickable node that shows the text, as a finger would.
    private fun click(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { SemanticsActions.OnClick in node.config && text in texts(node) }
        val node = roots(activity).firstNotNullOf { find(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun isPremium() = runBlocking { component.userRepository.observePremiumUser().first().isPremium }

    // The home screen's badge and countdown follow HomeViewModel's premium flag.
    private fun homePremiumFlag(activity: MembershipActivity, expected: Boolean): Boolean {
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        idleUntil { home.premiumStateReadOnly.value == expected }
        return home.premiumStateReadOnly.value
    }

    @Test
    fun vipScreenListsThePlansAndAPlanStartsThePurchaseButStaysUnpaid() {
        val activity = Robolectric.buildActivity(MembershipActivity::class.java).setup().get()
        idleUntil { "Bạn chưa là thành viên VIP" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("Nâng cấp VIP", "Bạn chưa là thành viên VIP")))

        click(activity, "Chọn gói VIP")
        idleUntil { "Gói 1 năm" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Gói 1 tháng", "49.000 ₫ P1M", "Gói 6 tháng", "249.000 ₫ P6M", "Gói 1 năm", "449.000 ₫ P1Y")))

        // Choosing a plan hands it to the billing flow and closes the sheet; Play is not paid here.
        click(activity, "Gói 6 tháng")
        assertTrue(ShadowLog.getLogsForTag("BillingRepository").any { it.msg.contains("no purchase") })
        assertFalse(texts(activity).contains("Gói 6 tháng"))
        assertFalse(isPremium())
        assertFalse(homePremiumFlag(activity, false))
        assertTrue(texts(activity).contains("Bạn chưa là thành viên VIP"))
    }

    @Test
    fun aPurchaseMakesTheUserPremiumAndTheManageLinkNamesIt() {
        // The test's own call stands for Play reporting the subscription; the home screen checks billing.
        component.billingRepository.setPurchase("vip_1m")
        val activity = Robolectric.buildActivity(MembershipActivity::class.java).setup().get()
        assertTrue(homePremiumFlag(activity, true))
        assertTrue(isPremium())
        idleUntil { "Bạn đang là thành viên VIP" in texts(activity) }
        assertTrue(texts(activity).contains("Bạn đang là thành viên VIP"))

        click(activity, "Quản lý gói đăng ký")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/account/subscriptions?sku=vip_1m&package=com.syravia.dalmeria", intent.dataString)
    }

    @Test
    fun bankTransferOpensFromTheVipScreenAndShowsTheUserId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val vip = Robolectric.buildActivity(MembershipActivity::class.java).setup().get()
        idleUntil { "Thanh toán chuyển khoản" in texts(vip) }
        click(vip, "Thanh toán chuyển khoản")
        val intent = shadowOf(vip).nextStartedActivity
        assertEquals(BankTransferActivity::class.java.name, intent.component!!.className)

        // Without a stored user the device id goes in the transfer note.
        val screen = Robolectric.buildActivity(BankTransferActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(screen).containsAll(listOf("Thanh toán chuyển khoản", "a1b2c3d4")))

        // A stored user id is shown instead; syncing drops it.
        CacheStore.putValue("reader@gmail.com", "current_user")
        val second = Robolectric.buildActivity(BankTransferActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(second).contains("reader@gmail.com"))
        click(second, "Quét mã")
        assertFalse(CacheStore.cache.contains("current_user"))
        assertFalse(texts(second).contains("reader@gmail.com"))

        click(second, "Liên hệ qua Messenger")
        assertEquals(Intent.ACTION_VIEW, shadowOf(second).nextStartedActivity.action)
    }
}
