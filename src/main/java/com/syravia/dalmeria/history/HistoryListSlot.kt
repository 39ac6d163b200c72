package com.syravia.dalmeria.history

import B.L_2
import B.Z_2
import U.A
import U.B
import U.D
import U.e
import U.H
import U.h
import U.I
import U.J
import U.p
import U.r
import U.s
import U.z

class HistoryListSlot(
    private val activity: HistoryListActivity
) : C7.l_2(3), B7.p_2 {

    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val padding = o1 as L_2
        val composer = o2 as U.j
        var bitMask = (o3 as Number).toInt()

        // When bits 0xe are unset, they are filled from composer.J(padding): 4 when it returns
        // true, 2 when false.
        if ((bitMask and 0xe) == 0) {
            bitMask = bitMask or if (composer.J(padding)) 4 else 2
        }
        // 0x5b must give 18 (16 plus 2). An incoming 16 with J false gives 18 and may skip; with J
        // true it gives 20 and draws.
        if ((bitMask and 0x5b) == 18 && composer.A()) {
            composer.e()
        } else {
            // Box filling the scaffold content area
            val boxModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.e_2.c, padding)
            val boxPolicy = B.e_2.e(g0.b_2.a_2.a, false)
            val compositeHash = composer.B()
            val locals = composer.r()
            val modifier = g0.g_2.c(composer, boxModifier)
            val nodeFactory = F0.g_2.a_2.b_4
            if (composer.I() !is U.d_2) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.z()
            if (composer.p()) {
                composer.D(nodeFactory)
            } else {
                composer.s()
            }
            x0.c_2.P(F0.g_2.a_2.e, composer, boxPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, locals)
            val setCompositeHash = F0.g_2.a_2.f
            if (composer.p() || composer.h() != compositeHash) {
                Z_2.c(compositeHash, composer, compositeHash, setCompositeHash)
            }
            x0.c_2.P(F0.g_2.a_2.c_4, composer, modifier)
            // Passes the fixed mask 8 rather than this slot's own bits.
            activity.showHistoryList(8, composer)
            composer.H()
        }
        return o7.o_2.a
    }

}
