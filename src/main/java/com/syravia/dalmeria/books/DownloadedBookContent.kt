/*
 * Content lambda that draws either the activity's empty state or its book list, passing the
 * padding to the list. Each branch sits in its own replaceable group with a fixed key.
 */
package com.syravia.dalmeria.books

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class DownloadedBookContent(private val emptyState: State<Boolean>, private val activity: DownLoadedBookActivity) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var intValue = changed
        // When the caller left the padding bits (0xe) unset, the composer is asked whether the
        // padding changed: 0x4 means changed and 0x2 means the same.
        if (changed and 0xe == 0) {
            intValue = changed or if (composer.changed(paddingValues)) 0x4 else 0x2
        }
        // Skipping needs exactly 18 (0x12) under mask 0x5b. For example, changed = 0x10 with
        // unchanged padding gives 0x12, so the body can skip. With changed = 0, the value is 2, so
        // the body always runs.
        if (intValue and 0x5b != 18 || !composer.skipping) {
            if (emptyState.value) {
                // Different keys keep the two branches' slots apart, so switching between them
                // replaces the group instead of reusing its state.
                composer.startReplaceableGroup(863385173)
                bridge.composeIn(composer) { activity.DrawEmptyState() }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(863435362)
                bridge.composeIn(composer) { activity.DrawBookList(paddingValues) }
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
