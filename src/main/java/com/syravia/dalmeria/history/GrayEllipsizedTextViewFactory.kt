/*
 * Builds the single-line TextView for the book name in a fixed color. Long text is ellipsized at
 * the start, so its end stays visible.
 */
package com.syravia.dalmeria.history

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

object GrayEllipsizedTextViewFactory : (Context) -> View {

    override fun invoke(context: Context): View {
        return TextView(context).apply {
            this.maxLines = 1
            this.ellipsize = TextUtils.TruncateAt.START
            this.setTextColor(-6710887)
            this.isSingleLine = true
        }
    }
}
