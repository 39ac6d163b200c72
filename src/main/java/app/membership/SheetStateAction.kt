/*
 * Untyped action whose three slots are read according to kind. Kind 0 reads them as a click
 * callback, an item and a visibility state. Every other kind reads them as a sheet state, a
 * coroutine scope and a second sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.membership

import M7.J_2
import R.M1_2
import R.c
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SheetStateAction(
    private val target: Any?,
    private val item: Any?,
    private val stateHolder: Any?,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onItemClick = target as Function1<W2.h_2, Unit>
                onItemClick.invoke(item as W2.h_2)
                (stateHolder as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val sheetState = target as SheetState
                // M1_2 is launched in the scope only when the check on Expanded returns true, and
                // the action returns true either way.
                if (sheetState.c.d.invoke(SheetValue.Expanded) as Boolean) {
                    J_2.o(item as CoroutineScope, null, null, M1_2(stateHolder as SheetState, null), 3)
                }
                true
            }
        }
    }
}
