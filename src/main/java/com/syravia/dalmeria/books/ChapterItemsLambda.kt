/*
 * Item content for a lazy list of books: each call draws the book at the given index through the
 * activity's DrawBookItem, then a thin divider unless it is the last item. The books state is read
 * on every call, so both the item and the last-index check follow its latest value.
 */
package com.syravia.dalmeria.books

import androidx.compose.ui.Modifier

import R.v0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.data.db.Book
import kotlin.jvm.internal.Lambda
import app.theme.AppColors
import androidx.compose.runtime.Composer

class ChapterItemsLambda(
    books: MutableState<List<Book>>,
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField val books: MutableState<List<Book>> = books

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // When bits 0x70 are unset, it records 0x20 if composer.changed(index) is true and 0x10
        // otherwise.
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // The mask 0x2D1 leaves out 0x20, so a skip needs the 0x10 bit recorded above for an
        // unchanged index, plus 0x80, and the composer must be skipping.
        if ((changed and 0x2D1) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // List.get throws IndexOutOfBoundsException if the index is outside the current list.
        val book: Book = books.value.get(index)
        bridge.composeIn(composer) { activity.DrawBookItem(book) }
        // Divider between items, none after the last one
        if (index != books.value.size - 1) {
            v0_2.b(null as Modifier?, 0.5f, AppColors.divider.value.toLong(), composer, 0x1B0, 0x1)
        }
    }
}
