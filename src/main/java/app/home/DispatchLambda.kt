/*
 * Packs several unrelated one-argument callbacks into one class, with kind choosing the branch;
 * each branch casts payload and the argument to the types it expects. The branches share no state,
 * and any kind outside 0 to 4 falls through to the last branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.home

import R.a3_2

import androidx.compose.runtime.MutableFloatState

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import c.t_2

import kotlin.math.roundToInt

import n0.E_2
import p0.Y
import R.d
import D0.B
import D0.k
import D0.x
import c.a
import c.b
import c.c_4
import c.d
import n0.n
import n0.u0
import n0.q
import n0.p
import n0.s
import androidx.compose.ui.draw.z
import androidx.compose.ui.draw.A
import androidx.compose.ui.draw.B
import androidx.compose.ui.draw.C
import androidx.compose.ui.draw.D

// kind selects which of the bundled callbacks this instance runs.
class DispatchLambda(
    private val kind: Int,
    private val payload: Any
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        if (kind == 0) {
            // Any Number is accepted, so a Double such as 0.1 is narrowed to Float.
            val v = (p1 as Number).toFloat()
            (payload as MutableFloatState)
                .floatValue = v
            return Unit
        }
        if (kind == 1) {
            p1 as Number
            // Without an attached density the call fails here instead of returning a value.
            val density = (payload as a3_2).d
                ?: throw IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?".toString())
            return density.Y(56f)
        }
        if (kind == 2) {
            val coordinates = (p1 as D0.r_2).B()!!
            val layoutSize = coordinates.k()
            val center = coordinates.x(0L)
            // The center point is rounded one component at a time, so 10.4 and 10.6 become 10 and
            // 11.
            val animState = m7.c_2.c(E.j.a(m0.c_2.d(center).roundToInt(), m0.c_2.e(center).roundToInt()), layoutSize)

            val state = payload as S.o_2
            state.N.value = animState
            state.i()

            return Unit
        }
        if (kind == 3) {
            p1 as c.b_2

            val backTarget = payload as t_2
            val list = backTarget.c_4
            val iterator = list.listIterator(list.size)
            // The last enabled callback, searched from the end of the list.
            var topHandler: c.q_2? = null
            while (iterator.hasPrevious()) {
                val handler = iterator.previous()
                if (handler.a) {
                    topHandler = handler
                    break
                }
            }

            // A handler that is already held triggers b before it is replaced.
            if (backTarget.d != null) {
                backTarget.b()
            }

            // This stays null when no handler is enabled, so d is cleared in that case.
            backTarget.d = topHandler

            return Unit
        }

        if (kind == 4) {
            val scope = p1 as E_2
            val effect = payload as ShadowGraphicsLayerElement
            // effect.z passes through scope.Y before n receives it; the other fields are passed on
            // unchanged.
            val elevationPx = scope.Y(effect.z)
            scope.n(elevationPx)
            scope.u0(effect.A)
            scope.q(effect.B)
            scope.p(effect.C)
            scope.s(effect.D)
            return Unit
        }

        // Any kind other than 0 to 4 reaches this branch; a fractional argument is truncated, so
        // 2.9 becomes 2.
        val duration = (p1 as Number).toLong()
        @Suppress("UNCHECKED_CAST")
        return (payload as Function1<Long, Any?>).invoke(duration)
    }
}
