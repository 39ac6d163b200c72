/*
 * An activity base class that shows a Lottie loading dialog. The dialog is built on the first
 * showLoading call, then kept in dialog and reused. dismissLoading hides it but keeps it for later
 * use.
 */
package app.base

import androidx.appcompat.app.AlertDialog
import util.dpToPx
import c.h
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syravia.dalmeria.R

abstract class LoadingBaseActivity : h() {
	var dialog: AlertDialog? = null

	companion object {
		fun showLoading(activity: LoadingBaseActivity) {
			if (activity.dialog?.isShowing == true) return
			// Returns early when a subclass's shouldShowLoading returns true; the default false
			// lets the dialog show.
			if (activity.shouldShowLoading()) return
			if (activity.dialog == null) {
				val builder = AlertDialog.Builder(activity)
				val lav = LottieAnimationView(activity)
				lav.setAnimation(R.raw.loading)
				lav.repeatCount = LottieDrawable.INFINITE
				lav.playAnimation()
				builder.setView(lav)
				builder.setCancelable(true)
				activity.dialog = builder.create()
			}
			activity.dialog?.let { dialog ->
				dialog.show()
				dialog.window?.setBackgroundDrawableResource(R.drawable.bg_loading_dialog)
				// The window is sized to a 100 dp square after show().
				dialog.window?.setLayout(dpToPx(100).toInt(), dpToPx(100).toInt())
			}
		}
	}


	fun dismissLoading() {
		// runCatching swallows any exception thrown by dismiss.
		runCatching {
			if (dialog != null && dialog!!.isShowing) {
				dialog!!.dismiss()
			}
		}
	}


	open fun shouldShowLoading(): Boolean {
		return false
	}
}
