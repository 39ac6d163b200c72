/*
 * Completion listener for a task whose result is a Play Core ReviewInfo. On success, when
 * reviewInfo.b() is true, no activity is started and the result comes from l_2.e(null). Otherwise
 * it starts PlayCoreDialogWrapperActivity with the confirmation intent and a result receiver tied
 * to a new j task. A ThreadFramesJsonAdapter listener is attached to whichever result was chosen.
 * On failure the exception is logged and recorded in Crashlytics.
 */
package app.dialog

import S3.A_2
import S3.i_2
import S3.j
import S3.l_2
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo

class ReviewFlowListener(
    val manager: B4.f_2,
    val activity: Activity
) : S3.d_2 {
    override fun d(task: i_2) {
        if (task.l()) {
            val reviewInfo = task.i() as ReviewInfo
            val future: A_2<Any?> = if (reviewInfo.b()) {
                l_2.e(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val resultTask = j<Any?>()
                // The receiver is built from manager's Handler and resultTask; resultTask.a is the
                // result the listener below is attached to.
                intent.putExtra("result_receiver", B4.e_2(manager.A as Handler, resultTask))
                activity.startActivity(intent)
                resultTask.a
            }
            future.n(ThreadFramesJsonAdapter(0))
        } else {
            val exception = task.h()
            // A failed task may carry no exception, in which case nothing is logged or recorded.
            if (exception != null) {
                Log.e("review", exception.message.toString())
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
