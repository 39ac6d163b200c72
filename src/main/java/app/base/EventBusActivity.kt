/*
 * Base activity that subscribes itself to the default EventBus for its whole lifetime and answers
 * a ForceStopEvent with a three-button dialog built from string resources and listeners.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.chapter.ui.ForceStopEvent
import app.dialog.OpenDownloadedBooksListener
import app.dialog.OpenMembershipListener
import app.browser.DismissClickListener
import com.syravia.dalmeria.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class EventBusActivity : LoadingBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes after super.onCreate, so the activity is set up before any event can
        // reach forceStop.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from keeping a destroyed activity and showing dialogs
        // on it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun forceStop(event: ForceStopEvent) {
        // Each listener gets this activity: the neutral button opens downloaded books, the
        // positive one membership, and the negative one only dismisses.
        AlertDialog.Builder(this).run {
            setTitle(getString(R.string.free_time_over_title))
            setMessage(getString(R.string.free_time_over_message))
            setNeutralButton("T\u1edbi t\u1ea3i truy\u1ec7n", OpenDownloadedBooksListener(this@EventBusActivity))
            setPositiveButton("N\u1ea1p Vip", OpenMembershipListener(this@EventBusActivity))
            setNegativeButton("Th\u00f4i", DismissClickListener())
            create()
        }.show()
    }

}
