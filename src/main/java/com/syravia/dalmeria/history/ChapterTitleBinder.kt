package com.syravia.dalmeria.history

import C7.y_2

import android.view.View
import android.widget.TextView

class ChapterTitleBinder(
    private val text: y_2<String>
) : C7.l_2(1), Function1<View, Unit> {

    /**
     * Reads text.z on every call, so it shows the holder's current string.
     */
    override fun invoke(it: View) {
        val textView = it as TextView

        textView.setText(
            text.z
        )
    }

}
