/*
 * Builds a view intent for a fixed messaging link and starts it from the held activity when
 * invoked.
 */
package app.membership

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class OpenMessengerLambda(
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent("android.intent.action.VIEW", Uri.parse("https://m.me/000000000000000"))
        activity.startActivity(intent)
    }
}
