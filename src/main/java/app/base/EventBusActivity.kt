package app.base

import android.os.Bundle
import app.chapter.ui.ForceStopEvent
import app.dialog.OpenDownloadedBooksListener
import app.dialog.OpenMembershipListener
import app.browser.DismissClickListener
import m8.h_2

abstract class EventBusActivity : LoadingBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the call in onDestroy, so each registration ends when the activity is
        // destroyed.
        m8.b_2.b().i(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        m8.b_2.b().k(this)
    }

    /**
     * Runs for each ForceStopEvent while registered and shows a three-button dialog.
     */
    @h_2
    fun forceStop(event: ForceStopEvent) {
        androidx.appcompat.app.b_2.a_2(this).run {
            val params = this.a
            params.d = getString(2131886180)
            params.f = getString(2131886353)
            params.k = "T\u1edbi t\u1ea3i truy\u1ec7n"
            params.l = OpenDownloadedBooksListener(this@EventBusActivity)
            c("N\u1ea1p Vip", OpenMembershipListener(this@EventBusActivity))
            b("Th\u00f4i", DismissClickListener())
            a()
        }.show()
    }

}
