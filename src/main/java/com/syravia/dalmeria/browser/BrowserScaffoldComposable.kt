package com.syravia.dalmeria.browser

import B.L_2
import B.Z_2
import B.n_2
import kotlin.jvm.internal.Lambda
import U.A
import U.B
import U.D
import U.e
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
import g0.a_2

class BrowserScaffoldComposable(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(3), (L_2, U.j, Int) -> Unit {
    override fun invoke(paddingValues: L_2, composer: U.j, changed: Int) {
        var changed = changed
        // When bits 0xE are unset, it records 4 if composer.J(paddingValues) is true and 2
        // otherwise.
        if ((changed and 0xE) == 0) {
            changed = changed or (if (composer.J(paddingValues)) 4 else 2)
        }
        if ((changed and 0x5B) == 0x12 && composer.A()) {
            composer.e()
        } else {
            // Box filling the padded area
            val baseModifier = g0.h_2.a_2.z
            // Only the Box takes the scaffold padding. The inner Column uses the bare modifier at
            // 326.
            val modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, paddingValues)
            val boxPolicy = B.e_2.e(g0.b_2.a_2.a, false)
            val i = composer.B()
            val localMap = composer.r()
            val modifier1 = g0.g_2.c(composer, modifier)
            val nodeFactory = F0.g_2.a_2.b_4
            // Throws NullPointerException unless composer.I() is a U.d_2. The same check guards
            // the Column at 327.
            if (composer.I() !is U.d_2) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.z()
            if (composer.p()) composer.D(nodeFactory) else composer.s()
            x0.c_2.P(F0.g_2.a_2.e, composer, boxPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, localMap)
            val setKeyHash = F0.g_2.a_2.f
            // Runs Z_2.c when composer.p() is true or composer.h() differs from the key read at
            // 306.
            if (composer.p() || composer.h() != i) Z_2.c(i, composer, i, setKeyHash)
            x0.c_2.P(F0.g_2.a_2.c_4, composer, modifier1)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // Column holding the address bar and the page
            val columnPolicy = n_2.a(B.b_2.c, g0.b_2.a_2.m, composer, 0)
            val i1 = composer.B()
            val localMap1 = composer.r()
            val modifier3 = g0.g_2.c(composer, baseModifier)
            if (composer.I() !is U.d_2) {
                A1.b_2.q()
                throw NullPointerException()
            }
            composer.z()
            if (composer.p()) composer.D(nodeFactory) else composer.s()
            x0.c_2.P(F0.g_2.a_2.e, composer, columnPolicy)
            x0.c_2.P(F0.g_2.a_2.d_4, composer, localMap1)
            if (composer.p() || composer.h() != i1) Z_2.c(i1, composer, i1, setKeyHash)
            x0.c_2.P(F0.g_2.a_2.c_4, composer, modifier3)
            bridge.composeIn(composer) { activity
                .AddressBar(
                    BrowserCurrentUrlLambda(activity),
                    BrowserQueryLambda(activity),
                    BrowserNavigateLambda(activity),
                ) }
            // Exactly one of HomeContent and WebViewContent is drawn, each under its own fixed
            // group key.
            if (activity.isHome) {
                composer.K(-904779470)
                bridge.composeIn(composer) { activity.HomeScreen() }
                composer.x()
            } else {
                composer.K(-904682409)
                bridge.composeIn(composer) { activity.BrowserScreen(BrowserUrlUpdateLambda(activity)) }
                composer.x()
            }
            composer.H()
            // The loading indicator comes after the Column, aligned in the Box by g0.b_2.a_2.e.
            val alignedModifier = boxScope.a(baseModifier, g0.b_2.a_2.e)
            bridge.composeIn(composer) { activity.LoadingIndicator(alignedModifier, BrowserBookmarkLambda(activity)) }
            composer.H()
        }
    }
}
