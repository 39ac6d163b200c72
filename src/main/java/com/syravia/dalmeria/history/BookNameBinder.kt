/*
 * Casts the view to TextView, throwing if it is not one, and shows chapter.chapter.
 */
package com.syravia.dalmeria.history

import android.view.View
import android.widget.TextView

import model.Chapter

class BookNameBinder(
    private val chapter: Chapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        it as TextView
        it.text = this.chapter.chapter
    }

}
