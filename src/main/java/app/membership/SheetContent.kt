package app.membership

import U.j
import U.m0_2
import U.A
import U.e
import g0.a_2

/**
 * Bottom sheet content showing a list of items.
 * Each row displays a name/description that calls [onItemClick] when tapped.
 */
internal class SheetContent(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: m0_2<Boolean>
) : Function3<B.q_2, j, Int, Unit> {
    override fun invoke(sheetScope: B.q_2, composer: j, changedBits: Int) {
        // Skips only when bit 0x10 is set, bits 1 and 0x40 are clear, and the composer allows
        // skipping.
        if (changedBits and 0x51 == 0x10 && composer.A()) {
            composer.e()
            return
        }

        // All three constructor values are passed unchanged to every row through ItemListBuilder.
        C.b_2.a(
            null, null, null, false, null, null, null, false,
            ItemListBuilder(items, onItemClick, visibleState),
            composer, 0, 255
        )
        x0.c_2.f(composer, androidx.compose.foundation.layout.e_2.c(g0.h_2.a_2.z, 16f))
    }
}
