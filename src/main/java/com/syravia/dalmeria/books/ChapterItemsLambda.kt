package com.syravia.dalmeria.books

import R.v0_2
import U.m0_2
import U.t0_2
import app.data.db.Book
import kotlin.jvm.internal.Lambda
import app.theme.AppColors
import U.A
import U.e
import U.j

class ChapterItemsLambda(
    chapters: t0_2<List<Book>>,
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(4), (C.c_2, Int, U.j, Int) -> Unit {
    @JvmField val chapters: m0_2<List<Book>> = chapters

    override fun invoke(items: C.c_2, index: Int, composer: U.j, changed: Int) {
        var changed = changed
        // When bits 0x70 are unset, it records 0x20 if composer.j(index) is true and 0x10
        // otherwise.
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.j(index)) 0x20 else 0x10)
        }
        if ((changed and 0x2D1) == 0x90 && composer.A()) {
            composer.e()
            return
        }
        // Reads the list fresh each time and throws if index is outside its bounds.
        val book: Book = chapters.value.get(index)
        bridge.composeIn(composer) { activity.DrawBookItem(book) }
        // Divider between items, none after the last one
        if (index != chapters.value.size - 1) {
            v0_2.b(null as g0.h_2?, 0.5f, AppColors.divider.value.toLong(), composer, 0x1B0, 0x1)
        }
    }
}
