/*
 * Connects a BaseViewModel's error and loading flows to an activity's UI while the activity is at
 * least STARTED. Under repeatOnLifecycle, two child coroutines run side by side. One turns each
 * emitted Throwable into a snackbar or dialog, and the other shows or hides the loading dialog.
 * Both stop when the activity stops and start again on start. Each call launches another pair of
 * collectors, so it should be called once per activity.
 */
package app.base

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.BrowserLinkListener
import app.dialog.DialogHelper
import app.dialog.OpenStoreListener
import app.dialog.UsageGuideDialog
import app.browser.DismissClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import exception.ParserException
import com.google.android.material.snackbar.Snackbar
import com.syravia.dalmeria.R
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun LoadingBaseActivity.setupBaseViewModel(viewModel: BaseViewModel) {
	this.lifecycleScope.launch {
		repeatOnLifecycle(Lifecycle.State.STARTED) {
			launch {
				// With collectLatest, a newer error cancels any handler still running for an older
				// one. Every error is recorded to Crashlytics before the UI reacts.
				viewModel.errorChannel.collectLatest { throwable ->
					FirebaseCrashlytics.getInstance().recordException(throwable)
					when (throwable) {
						is ParserException -> {
							// The ParserException code picks the reaction: codes 1, 3, 5, 6, 7 and
							// 8 each have their own branch, and any other code falls through to
							// the URL-based error dialog.
							when (throwable.code) {
								1 -> {
									UsageGuideDialog.show(this@setupBaseViewModel)
								}
								3 -> {
									Snackbar.make(this@setupBaseViewModel.window.decorView, this@setupBaseViewModel.getString(R.string.chapter_not_found), Snackbar.LENGTH_LONG).show()
								}
								5 -> {
									// The negative button only dismisses, and the positive button
									// opens throwable.url through BrowserLinkListener.
									AlertDialog.Builder(this@setupBaseViewModel)
											.setTitle("Tải truyện thất bại")
											.setMessage("Có thể do truy cập liên tục, website đã chặn địa chỉ IP của bạn, bạn có thể kiểm tra lại bằng cách mở đường dẫn trên trình duyệt, nếu bị chặn IP bạn chỉ cần tắt modem/router và mở lại sau 5p thì sẽ được nhà mạng cấp lại IP mới nhé")
											.setNegativeButton("Đã Hiểu", DismissClickListener())
											.setPositiveButton("            Thử lại trên trình duyệt", BrowserLinkListener(this@setupBaseViewModel, throwable.url))
											.show()
								}
								6 -> {
									Snackbar.make(this@setupBaseViewModel.window.decorView, this@setupBaseViewModel.getString(R.string.app_ready), Snackbar.LENGTH_LONG).show()
								}
								7 -> {
									// UnitLambda is passed as a callback that does nothing.
									DialogHelper.requestOverlayPermission(throwable.url, this@setupBaseViewModel, UnitLambda)
								}
								8 -> {
									AlertDialog.Builder(this@setupBaseViewModel)
											.setTitle("Phiên bản hiện tại đã cũ")
											.setMessage("Bạn cần cập nhật phiên bản mới hơn để nghe truyện ở website này")
											.setPositiveButton("ĐỒNG Ý", OpenStoreListener(this@setupBaseViewModel))
											.setNegativeButton("Thôi", DismissClickListener())
											.show()
								}
								else -> {
									val url = throwable.url
									// The message is chosen by substring: a URL ending
									// "/chuong-12" gets maybe_ss, while "/home" gets maybe_ads.
									if (url.contains("chap") || url.contains("chuong")) {
										DialogHelper.showErrorDialog(this@setupBaseViewModel, this@setupBaseViewModel.getString(R.string.maybe_ss), url)
									} else {
										DialogHelper.showErrorDialog(this@setupBaseViewModel, this@setupBaseViewModel.getString(R.string.maybe_ads), url)
									}
								}
							}
						}
						is SocketException, is SocketTimeoutException -> {
							// SocketTimeoutException is not a SocketException subclass, so it has
							// to be listed separately to share this snackbar.
							Snackbar.make(this@setupBaseViewModel.window.decorView, "Kết nối internet của bạn có vấn đề, vui lòng kiểm tra lại", Snackbar.LENGTH_LONG).show()
						}
						else -> {
							// Any other throwable shows the disabled_filter snackbar and then the
							// usage guide.
							val view = this@setupBaseViewModel.window.decorView
							Snackbar.make(view, view.resources.getText(R.string.disabled_filter), Snackbar.LENGTH_LONG).show()
							UsageGuideDialog.show(this@setupBaseViewModel)
						}
					}
				}
			}

			launch {
				// On each restart the StateFlow replays its current value, so the dialog shows
				// again if loading is still true.
				viewModel.loadingState.collect { state ->
					if (state) {
						LoadingBaseActivity.showLoading(this@setupBaseViewModel)
					} else {
						this@setupBaseViewModel.dismissLoading()
					}
				}
			}
		}
	}
}
