/*
 * Composes the sheet body: unless it is skipped, it passes an ItemListBuilder over items to
 * C.b_2.a and then calls x0.c_2.f with a modifier from layout e_2.c(Modifier, 16f), placed after
 * the list.
 */
package app.membership

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Bottom sheet content showing a list of items.
 * Each row displays a name/description that calls [onItemClick] when tapped.
 */
internal class SheetContent(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(sheetScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when bit 0x10 is set and bits 0x01 and 0x40 are clear, while the composer is
        // skipping.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        C.b_2.a(
            null, null, null, false, null, null, null, false,
            ItemListBuilder(items, onItemClick, visibleState),
            composer, 0, 255
        )
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(Modifier, 16f))
    }
}
