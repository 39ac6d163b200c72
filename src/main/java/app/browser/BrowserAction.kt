/*
 * Runs one of five actions on obj, chosen by type, and returns a different result per branch.
 * Types 0, 1 and 3 return Unit, type 2 returns true after running the lambda, and any other type
 * returns a Boolean check on obj.
 */
package app.browser

import android.os.Handler
import app.dialog.DialogHelper
import com.syravia.dalmeria.browser.BrowserActivity
import G0.Y_2
import kotlinx.coroutines.cancel
import androidx.compose.runtime.State

class BrowserAction (
    val type: Int,
    val obj: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type){
            1 -> {
                (obj as Y_2).B.cancel(null)
                Unit
            }
            0 -> {
                val activity = obj as BrowserActivity
                // When webView or its url is null, the url passed becomes "".
                DialogHelper.requestOverlayPermission(activity.webView?.url ?: "", activity, NoOpAction.instance)
                activity.webView?.evaluateJavascript("javascript:window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerHTML, document.getElementsByTagName('body')[0].innerText);", null)
                // evaluateJavascript is asynchronous, so the scraped body may not have arrived
                // yet. BackgroundTask is therefore posted 200 ms later on the Looper of the
                // calling thread.
                Handler().postDelayed(BackgroundTask(0, activity), 200L)
                Unit
            }
            2 -> {
                (obj as () -> Any?).invoke()
                true
            }
            3 -> {
                val value = (obj as State<*>).value as (() -> Any?)?
                value?.invoke()
                Unit
            }
            else -> {
                val sheetState = obj as S.o_2
                // The result is true only when both N.value and O.value are non-null.
                sheetState.N.value != null && sheetState.O.value != null
            }
        }
    }
}
