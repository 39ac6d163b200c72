@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.membership

import M7.F_2
import M7.J_2
import R.M1_2
import R.a3_2
import R.b3_2
import R.c
import U.m0_2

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
                (stateHolder as m0_2<Boolean>).value = false
                Unit
            }
            else -> {
                val sheetState = target as a3_2
                // Launch runs only when the sheet state accepts Expanded. True is returned either
                // way.
                if (sheetState.c.d.invoke(b3_2.Expanded) as Boolean) {
                    J_2.o(item as F_2, null, null, M1_2(stateHolder as a3_2, null), 3)
                }
                true
            }
        }
    }
}
