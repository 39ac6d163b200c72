/*
 * Root browser content: unless the group can be skipped, it calls J2_2.b with w_2.f and
 * BrowserScaffoldComposable, wrapped by c0.c_2.c under key -376203360.
 */
package com.syravia.dalmeria.browser

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import R.J2_2
import kotlin.jvm.internal.Lambda
import n0.w_2

class BrowserRootComposable(
    @JvmField val activity: BrowserActivity
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            J2_2.b(
                null as Modifier?, null, null, null, null, 0,
                w_2.f, 0L, null,
                c0.c_2.c(-376203360, BrowserScaffoldComposable(activity), composer),
                composer, 0x30180000, 0x1BF
            )
        }
    }
}
