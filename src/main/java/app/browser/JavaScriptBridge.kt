/*
 * The single activity field takes a different runtime type depending on the constructor, and each
 * method casts it to the type it needs. A method that does not match the constructor used throws
 * ClassCastException. processContent stores the html into the activity's pageHtml and ignores the
 * text. reportEvent picks a tag and passes it a message of one to three parts. e forwards a Bundle
 * with "clx" and "_ae". a writes an interface token, a callback binder and the request into a
 * Parcel and passes it to service.f with code 2.
 */
package app.browser

import O3.V_2
import O3.o0_2
import O3.v0_2
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.internal.measurement.R5_2
import com.syravia.dalmeria.browser.BrowserActivity
import web.ContentSink
import java.util.concurrent.atomic.AtomicBoolean

class JavaScriptBridge(@JvmField val activity: Any?) : ContentSink, t3.j, a5.a_2 {

    constructor(client: I3.d_2, request: o3.d_2) : this(request)

    constructor() : this(ArrayList<Any?>())

    constructor(flag: Boolean) : this(AtomicBoolean(flag))

    override fun processContent(html: String, text: String) {
        val browserActivity = activity as BrowserActivity
        browserActivity.pageHtml = html
    }

    fun reportEvent(firebaseEvent: R5_2, eventName: String?, message: List<Any?>, replaceNewlines: Boolean, truncateLongMessages: Boolean) {
        val level = v0_2.`$SwitchMap$com$google$android$gms$internal$measurement$R5_2`[firebaseEvent.ordinal]
        val logger: q3.n_2 = activity as o0_2
        val tag: V_2 = when (level) {
            1 -> logger.l().M
            // For levels 2 and 3, replaceNewlines picks the first tag; otherwise a false
            // truncateLongMessages picks the second tag and a true one picks the third. For
            // example, level 3 with both flags false gives K. Levels outside 1 to 4 fall to L.
            2 -> if (replaceNewlines) logger.l().G else if (!truncateLongMessages) logger.l().H else logger.l().F
            3 -> if (replaceNewlines) logger.l().J else if (!truncateLongMessages) logger.l().K else logger.l().I
            4 -> logger.l().N
            else -> logger.l().L
        }

        // Messages of one, two or three parts go to b, a or d along with eventName. Any other
        // size, including empty or more than three, calls c with only eventName and drops the
        // parts.
        when (message.size) {
            1 -> tag.b(message[0], eventName)
            2 -> tag.a(
                message[0],
                message[1],
                eventName
            )
            3 -> tag.d(
                eventName,
                message[0],
                message[1],
                message[2]
            )
            else -> tag.c(eventName)
        }
    }

    override fun e(params: Bundle?) {
        (activity as P4.a_2).f("clx", "_ae", params)
    }

    override fun a(client: Any?, taskSource: Any?) {
        val remoteClient: u3.b_2 = client as I3.q_2
        val source = taskSource as S3.j<*>
        val callback = I3.c_2(source)
        val service: I3.a_2 = remoteClient.w() as I3.s_2
        val request = activity as o3.d_2
        u3.l_2.i(request)
        val parcel = Parcel.obtain()
        // A Parcel is read back in the order it was written: token, then callback binder, then
        // request.
        parcel.writeInterfaceToken(service.e)
        val marker = I3.n_2.a
        parcel.writeStrongBinder(callback)
        I3.n_2.c(parcel, request)
        service.f(parcel, 2)
    }

}
