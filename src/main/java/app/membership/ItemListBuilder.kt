/*
 * Fills a lazy list with items.size entries and hands each index to an ItemRowContent built from
 * the same items, click callback and visibility state. The list size and the row lookup must
 * therefore use the same list.
 */
package app.membership

import C.a
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

internal class ItemListBuilder(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.a(
            items.size, null,
            C.A_2.A,
            composableLambdaInstance(-1091073711, true, ItemRowContent(items, onItemClick, visibleState))
        )
    }
}
