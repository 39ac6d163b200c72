package app.membership

import B.Z_2
import R.j4_2
import R.u4_2
import R.v4_2
import U.j
import U.m0_2
import U.A
import U.B
import U.D
import U.e
import U.G
import U.H
import U.h
import U.I
import U.J
import U.K
import U.p
import U.r
import U.s
import U.x
import U.z
import R.i
import R.k

internal class ItemRowContent(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: m0_2<Boolean>
) : Function4<C.c_2, Int, j, Int, Unit> {
    override fun invoke(item: C.c_2, index: Int, composer: j, bits: Int) {
        // When bits&6 is 0, the composer decides: 4 marks item changed, 2 unchanged.
        val changedBits = if (bits and 6 == 0) {
            bits or if (composer.J(item)) 4 else 2
        } else bits

        // The index uses the same scheme in bits 0x30: 32 changed, 16 unchanged.
        val needsResume = if (changedBits and 0x30 != 0) changedBits else {
            changedBits or if (composer.j(index)) 32 else 16
        }

        // Skips only when item and index are both unchanged (2 and 16), bit 0x80 is set and bit 1
        // is clear.
        if (needsResume and 0x93 == 0x92 && composer.A()) {
            composer.e()
            return
        }

        val itemData = items[index]
        composer.K(829025509)

        val row = itemData.h
        val part = row?.let { it.firstOrNull() as W2.h_2.d_2? }
        val part2 = part?.b
        val text = part2?.a
        val text2 = text?.let { it.firstOrNull() as W2.h_2.b_2? }
        // Any null link in the chain yields a null name rather than a partial one.
        val name = when {
            row == null || part == null || part2 == null ||
                text == null || text2 == null -> null
            else -> "${text2.a} ${text2.b}"
        }

        val clickModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e_2.a, 16f)
        val clickableModifier = androidx.compose.foundation.e_2.b(
            clickModifier, false, null, SheetStateAction(onItemClick, itemData, visibleState, 0), 7
        )

        val rowArrangement = B.b_2.a
        val rowLayout = B.n_2.a(B.b_2.i_2(8f), g0.b_2.a_2.m, composer, 6)
        val key = composer.B()
        val localMap = composer.r()
        val rowModifier = g0.g_2.c(composer, clickableModifier)
        val setContent1 = F0.g_2.a_2.b_4
        if (composer.I() !is U.d_2) {
            A1.b_2.q()
        }
        composer.z()
        if (composer.p()) {
            composer.D(setContent1)
        } else {
            composer.s()
        }
        x0.c_2.P(F0.g_2.a_2.e, composer, rowLayout)
        x0.c_2.P(F0.g_2.a_2.d_4, composer, localMap)
        val sv2 = F0.g_2.a_2.f
        if (composer.p() || composer.h() != key) {
            Z_2.c(key, composer, key, sv2)
        }
        x0.c_2.P(F0.g_2.a_2.c_4, composer, rowModifier)

        // plans and subtitleTemplates are indexed by the row index, so both must hold at least
        // items.size entries.
        val title = PremiumScreen.plans[index]
        j4_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.G(v4_2.a_5) as u4_2).i, composer, 0, 0, 65534
        )

        // With a null name, a %s in the template prints the text "null".
        val subtitle = String.format(PremiumScreen.subtitleTemplates[index], name)
        j4_2.b(
            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.G(v4_2.a_5) as u4_2).k, composer, 0, 0, 65534
        )

        composer.H()
        composer.x()
    }
}
