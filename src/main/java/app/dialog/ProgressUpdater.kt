/*
 * Progress callback returned by DialogHelper.showProgressDialog. Each call takes a count, writes
 * it as "count/total" into the status text, and sets the circular indicator to the matching
 * percentage. A negative count also dismisses the dialog, so callers close it by passing one.
 */
package app.dialog

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProgressUpdater(
    val statusView: TextView,
    val total: Int,
    val progressIndicator: CircularProgressIndicator,
    val dialog: AlertDialog
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // The argument must be a Number; its value is shown as "count/total".
        val count = (obj as Number).toInt()
        val sb = StringBuilder()
        sb.append("Đang tải ")
        sb.append(count)
        sb.append("/")
        sb.append(total)
        statusView.text = sb.toString()
        // The percentage is truncated: a count of 3 with a total of 8 gives 37.5, which is shown
        // as 37.
        val percent = ((count.toFloat() / total) * 100).toInt()
        progressIndicator.progress = percent
        // A negative count closes the dialog
        if (count < 0) {
            dialog.dismiss()
        }
        return Unit
    }
}
