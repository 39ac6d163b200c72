/*
 * Composes one list row: it reads the item at the given index, builds a price from the first
 * pricing phase of its first offer, and emits a clickable, padded column that holds a title and a
 * formatted subtitle. Tapping the row runs SheetStateAction kind 0, which passes the item to
 * onItemClick and then sets visibleState to false. The title and subtitle template come from
 * PremiumScreen arrays at the same index, so those arrays need an entry for every item.
 */
@file:OptIn(InternalComposeApi::class)

package app.membership

import B.Z_2
import R.j4_2
import R.v4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemRowContent(
    private val items: List<W2.h_2>,
    private val onItemClick: Function1<W2.h_2, Unit>,
    private val visibleState: MutableState<Boolean>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When changed&6 is 0, the composer decides: 4 marks itemScope changed, 2 unchanged.
        val changedBits = if (changed and 6 == 0) {
            changed or if (composer.changed(itemScope)) 4 else 2
        } else changed

        // The index bits follow the same pattern: 32 when the composer reports index changed, 16
        // when not, unless 0x30 already holds a value.
        val dirty = if (changedBits and 0x30 != 0) changedBits else {
            changedBits or if (composer.changed(index)) 32 else 16
        }

        // Skips only when itemScope and index are both unchanged (2 and 16), bit 0x80 is set and bit 1
        // is clear.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // List access throws if index falls outside items.
        val itemData = items[index]
        // The skip path returns before this group opens, and endReplaceGroup at the end closes it.
        composer.startReplaceGroup(829025509)

        val offers = itemData.h
        // firstOrNull gives null for an empty offer list, which leads to the null-price case.
        val firstOffer = offers?.let { it.firstOrNull() as W2.h_2.d_2? }
        val pricingPhases = firstOffer?.b
        val phaseList = pricingPhases?.a
        val firstPhase = phaseList?.let { it.firstOrNull() as W2.h_2.b_2? }
        // Any null link in the chain yields a null price rather than a partial one.
        val price = when {
            // For example, a first phase with a = "4.99" and b = "USD" gives the price "4.99 USD".
            offers == null || firstOffer == null || pricingPhases == null ||
                phaseList == null || firstPhase == null -> null
            else -> "${firstPhase.a} ${firstPhase.b}"
        }

        val paddedModifier = Modifier.fillMaxWidth().padding(16.dp)
        val clickableModifier = androidx.compose.foundation.e_2.b(
            paddedModifier, false, null, SheetStateAction(onItemClick, itemData, visibleState, 0), 7
        )

        val columnPolicy = B.n_2.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = g0.g_2.c(composer, clickableModifier)
        val nodeFactory = F0.g_2.a_2.b_4
        if (composer.applier !is Applier<*>) {
            A1.b_2.q()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; otherwise the node already at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        x0.c_2.P(F0.g_2.a_2.e, composer, columnPolicy)
        x0.c_2.P(F0.g_2.a_2.d_4, composer, localMap)
        val setKeyHash = F0.g_2.a_2.f
        // The key hash is written on insert or when the remembered value differs, so an unchanged
        // hash is not rewritten on each recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Z_2.c(keyHash, composer, keyHash, setKeyHash)
        }
        x0.c_2.P(F0.g_2.a_2.c_4, composer, columnModifier)

        val title = PremiumScreen.plans[index]
        j4_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer.consume(v4_2.a_5).titleSmall, composer, 0, 0, 65534
        )

        // With a null price, a %s in the template prints the text "null".
        val subtitle = String.format(PremiumScreen.subtitleTemplates[index], price)
        j4_2.b(
            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer.consume(v4_2.a_5).bodyMedium, composer, 0, 0, 65534
        )

        // endNode closes startReusableNode and must come before endReplaceGroup so that nodes and
        // groups close in reverse order.
        composer.endNode()
        composer.endReplaceGroup()
    }
}
