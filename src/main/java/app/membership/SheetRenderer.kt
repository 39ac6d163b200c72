/*
 * Recomposition callback that replays PremiumScreen.premiumContent with the arguments captured at
 * construction. It ignores the changed value it receives and instead passes P_2.K of the stored
 * flags with bit 1 set.
 */
package app.membership

import B.P_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.domain.PremiumState

internal class SheetRenderer(
    private val sheetState: PremiumState,
    private val onDismiss: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val items: List<W2.h_2>,
    private val containerPadding: PaddingValues,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PremiumScreen.premiumContent(
            sheetState, onDismiss, onConfirm, onItemClick, items, containerPadding,
            composer, P_2.K(changedFlags or 1)
        )
    }
}
