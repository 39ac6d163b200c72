package app.membership

import B.L_2
import B.P_2
import U.j
import app.domain.PremiumState

internal class SheetRenderer(
    private val sheetState: PremiumState,
    private val onDismiss: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val items: List<W2.h_2>,
    private val style: L_2,
    private val changedFlags: Int
) : Function2<j, Int, Unit> {
    /**
     * Each call re-runs premiumContent with the stored arguments. The incoming changed value is
     * ignored.
     */
    override fun invoke(composer: j, changed: Int) {
        PremiumScreen.premiumContent(
            sheetState, onDismiss, onConfirm, onItemClick, items, style,
            composer, P_2.K(changedFlags or 1)
        )
    }
}
