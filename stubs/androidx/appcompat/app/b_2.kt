// Stand-in for androidx.appcompat.app.AlertDialog under the shrinker's short name; the code uses only its Builder, a_2.
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface
import android.view.View

class b_2 {
    // AlertDialog.Builder: a holds the AlertParams the code sets; c() is setPositiveButton, b() setNegativeButton, a() create().
    class a_2(context: Context) {
        private val builder = AlertDialog.Builder(context)

        @JvmField
        val a = AlertParams()

        fun c(text: CharSequence?, listener: DialogInterface.OnClickListener?): a_2 {
            builder.setPositiveButton(text, listener)
            return this
        }

        fun b(text: CharSequence?, listener: DialogInterface.OnClickListener?): a_2 {
            builder.setNegativeButton(text, listener)
            return this
        }

        fun a(): AlertDialog = builder
            .setTitle(a.d)
            .setMessage(a.f)
            .setNeutralButton(a.k, a.l)
            .setCancelable(a.m)
            .setView(a.q)
            .create()
    }

    // AlertController.AlertParams: d is mTitle, f mMessage, k/l mNeutralButtonText/Listener, m mCancelable, q mView.
    class AlertParams {
        @JvmField var d: CharSequence? = null
        @JvmField var f: CharSequence? = null
        @JvmField var k: CharSequence? = null
        @JvmField var l: DialogInterface.OnClickListener? = null
        @JvmField var m: Boolean = true
        @JvmField var q: View? = null
    }
}
