package com.syravia.dalmeria.books

import androidx.compose.ui.Modifier

import R.v0_2
import U.m0_2
import U.t0_2
import app.data.db.Book
import kotlin.jvm.internal.Lambda
import app.theme.AppColors
import androidx.compose.runtime.Composer

class ChapterItemsLambda(
    chapters: t0_2<List<Book>>,
    @JvmField val activity: DownLoadedBookActivity
) : Lambda<Unit>(4), (C.c_2, Int, Composer, Int) -> Unit {
    @JvmField val chapters: m0_2<List<Book>> = chapters

    override fun invoke(items: C.c_2, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // When bits 0x70 are unset, it records 0x20 if composer.changed(index) is true and 0x10
        // otherwise.
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.changed(index)) 0x20 else 0x10)
        }
        if ((changed and 0x2D1) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reads the list fresh each time and throws if index is outside its bounds.
        val book: Book = chapters.value.get(index)
        bridge.composeIn(composer) { activity.DrawBookItem(book) }
        // Divider between items, none after the last one
        if (index != chapters.value.size - 1) {
            v0_2.b(null as Modifier?, 0.5f, AppColors.divider.value.toLong(), composer, 0x1B0, 0x1)
        }
    }
}
