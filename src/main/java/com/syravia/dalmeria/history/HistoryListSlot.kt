@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.syravia.dalmeria.history

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import B.Z_2

class HistoryListSlot(
    private val activity: HistoryListActivity
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var bitMask = changed

        // When bits 0xe are unset, they are filled from composer.changed(padding): 4 when it returns
        // true, 2 when false.
        if ((bitMask and 0xe) == 0) {
            bitMask = bitMask or if (composer.changed(padding)) 4 else 2
        }
        // 0x5b must give 18 (16 plus 2). An incoming 16 with changed false gives 18 and may skip; with changed
        // true it gives 20 and draws.
        if ((bitMask and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box filling the scaffold content area
            val boxModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.e_2.c, padding)
            val boxPolicy = B.e_2.e(Alignment.TopStart, false)
            val compositeHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifier = g0.g_2.c(composer, boxModifier)
            val nodeFactory = F0.g_2.a_2.b_4
            if (composer.applier !is Applier<*>) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            x0.c_2.P(F0.g_2.a_2.e, composer, boxPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, locals)
            val setCompositeHash = F0.g_2.a_2.f
            if (composer.inserting || composer.rememberedValue() != compositeHash) {
                Z_2.c(compositeHash, composer, compositeHash, setCompositeHash)
            }
            x0.c_2.P(F0.g_2.a_2.c_4, composer, modifier)
            // Passes the fixed mask 8 rather than this slot's own bits.
            activity.showHistoryList(8, composer)
            composer.endNode()
        }
    }

}
