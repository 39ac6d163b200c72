package app.membership

import U.m0_2
import C.a

internal class ItemListBuilder(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: m0_2<Boolean>
) : Function1<C.B_2, Unit> {
    override fun invoke(listScope: C.B_2) {
        // Declares items.size rows. Each row then reads items[index] from this same list.
        listScope.a(
            items.size, null,
            C.A_2.A,
            c0.a_2(-1091073711, true, ItemRowContent(items, onItemClick, visibleState))
        )
    }
}
