package com.syravia.dalmeria.history

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ChapterTitleBinder(
    private val text: Ref.ObjectRef<String>
) : (View) -> Unit {

    /**
     * Reads text.element on every call, so it shows the holder's current string.
     */
    override fun invoke(it: View) {
        val textView = it as TextView

        textView.setText(
            text.element
        )
    }

}
