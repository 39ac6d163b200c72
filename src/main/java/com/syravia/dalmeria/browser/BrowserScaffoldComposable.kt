/*
 * Builds the browser page body inside a Box whose modifier is made from paddingValues. The Box
 * holds a Column with the address bar and then either the home screen or the browser screen. A
 * loading indicator is placed in the Box after the Column. Each layout node is built by hand:
 * start a reusable node, create or reuse it, hand over the policy, locals, key hash and modifier,
 * emit the children, then call endNode. The Column is closed before the indicator is emitted, so
 * the indicator is a sibling of the Column, not a child.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.syravia.dalmeria.browser

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.PaddingValues
import B.Z_2
import B.n_2
import kotlin.jvm.internal.Lambda

class BrowserScaffoldComposable(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When bits 0xE are unset, it records 4 if composer.changed(paddingValues) is true and 2
        // otherwise.
        if ((changed and 0xE) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The mask 0x5B leaves out 4, so the masked flags equal 0x12 only when the 2 bit from
        // above is recorded for unchanged padding together with 0x10, and the composer must also
        // be skipping.
        if ((changed and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box filling the padded area
            val baseModifier = Modifier
            // Only the Box gets a modifier built from paddingValues.
            val modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, paddingValues)
            val boxPolicy = B.e_2.e(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = g0.g_2.c(composer, modifier)
            val nodeFactory = F0.g_2.a_2.b_4
            // Throws NullPointerException unless composer.applier is an Applier. The same check guards
            // the Column at 327.
            if (composer.applier !is Applier<*>) {
                A1.b_2.q()
                throw NullPointerException()
            }
            // On first composition the node is created from nodeFactory, and on recomposition the
            // existing one is reused. Each start is matched by exactly one endNode below.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            // The hand-over order is policy, locals, key-hash step, then modifier, and the Column
            // repeats it.
            x0.c_2.P(F0.g_2.a_2.e, composer, boxPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, boxLocals)
            val setKeyHash = F0.g_2.a_2.f
            // Runs Z_2.c when composer.inserting is true or composer.rememberedValue() differs from the key read at
            // 306.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) Z_2.c(boxKeyHash, composer, boxKeyHash, setKeyHash)
            x0.c_2.P(F0.g_2.a_2.c_4, composer, boxNodeModifier)
            // Kept so the loading indicator can be aligned inside the Box after the Column closes.
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // Column holding the address bar and the page
            val columnPolicy = n_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = g0.g_2.c(composer, baseModifier)
            if (composer.applier !is Applier<*>) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            x0.c_2.P(F0.g_2.a_2.e, composer, columnPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) Z_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            x0.c_2.P(F0.g_2.a_2.c_4, composer, columnNodeModifier)
            // New lambda instances are passed on every pass. They read the activity state when
            // they are called, not when they are built.
            bridge.composeIn(composer) { activity
                .AddressBar(
                    BrowserCurrentUrlLambda(activity),
                    BrowserQueryLambda(activity),
                    BrowserNavigateLambda(activity),
                ) }
            // Exactly one of HomeScreen and BrowserScreen is drawn, each under its own fixed
            // group key.
            if (activity.isHome) {
                // Distinct fixed keys make a change of isHome replace one subtree with the other
                // instead of reusing its slots.
                composer.startReplaceGroup(-904779470)
                bridge.composeIn(composer) { activity.HomeScreen() }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-904682409)
                bridge.composeIn(composer) { activity.BrowserScreen(BrowserUrlUpdateLambda(activity)) }
                composer.endReplaceGroup()
            }
            // Closes the Column, so what follows is emitted into the Box.
            composer.endNode()
            // The loading indicator comes after the Column, aligned in the Box by Alignment.Center.
            val alignedModifier = boxScope.a(baseModifier, Alignment.Center)
            bridge.composeIn(composer) { activity.LoadingIndicator(alignedModifier, BrowserLoadingLambda(activity)) }
            // Closes the Box, matching the first startReusableNode.
            composer.endNode()
        }
    }
}
