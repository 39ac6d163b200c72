@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.home

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import B.P_2

import D.d0_2

import app.base.PlaybackState

import model.Chapter

class ContentDrawLambda private constructor(
    private val kind: Int,
    private val slot1: Any,
    private val slot2: Any,
    private val slot3: Any,
    private val slot4: Any,
    private val changed: Int
) : Function2<Any, Any, Unit> {

    /**
     * Type 0 stores its arguments in field order. Type 1 reuses the same slots for its own
     * arguments.
     */
    constructor(
        owner: HomeUI,
        state: PlaybackState,
        chapter: Chapter,
        onAddWebView: () -> Unit,
        errorCode: Int
    ) : this(
        0,
        owner as Any,
        state as Any,
        chapter as Any,
        onAddWebView as Any,
        errorCode
    )

    /**
     * Slots are reordered: modifier goes into slot2, menuBuilder into slot3 and onDismiss
     * into slot4. invoke reads them back by these positions.
     */
    constructor(
        menuState: y.l_2,
        onDismiss: Function0<Unit>,
        modifier: Modifier,
        menuBuilder: d0_2,
        errorCode: Int
    ) : this(
        1,
        menuState as Any,
        modifier as Any,
        menuBuilder as Any,
        onDismiss as Any,
        errorCode
    )

    override fun invoke(p1: Any, p2: Any) {
        if (kind == 0) {
            p1 as Composer
            (p2 as Number).toInt()
            // p2 is only checked to be a Number. Bit 0 of changed is always set, so 4 becomes 5.
            val changedFlags = (changed or 1)
            val updatedFlags = P_2.K(changedFlags)

            val owner = slot1 as HomeUI
            owner.ChapterItem(slot2 as PlaybackState, slot3 as Chapter, slot4 as () -> Unit, p1, updatedFlags)

            return
        }
        p1 as Composer
        (p2 as Number).toInt()
        val changedFlags = changed or 1
        val updatedFlags = P_2.K(changedFlags)
        @Suppress("UNCHECKED_CAST")
        y.c_2.a(slot1 as y.l_2, slot4 as Function0<Unit>, slot2 as Modifier, slot3 as d0_2, p1, updatedFlags)
    }
}
