/*
 * Draws the toggle icon from playState, tinted with AppColors.iconTint. PLAY shows a drawable
 * resource through e1_2.a, and any other state shows an outlined play-arrow vector through e1_2.b.
 * Each branch sits in its own replace group with a distinct key, so a change of state swaps one
 * group's slots for the other's.
 */
package com.syravia.dalmeria.history

import R.e1_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import n0.V_2
import n0.w_2

import app.base.PlaybackState

import app.theme.AppColors

class PlayIconContent(
    private val playState: State<PlaybackState>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (playState.value == PlaybackState.PLAY) {
            composer.startReplaceGroup(352003626)
            e1_2.a(
                K0.b_2.a(2131230997, composer, 6),
                "",
                null,
                AppColors.iconTint.value.toLong(),
                composer,
                56,
                4
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(352258787)
            // The play arrow vector is built once and cached
            var playArrow = P.e_2.a
            // P.e_2.a is a shared static field. Once it is set, the path below is never rebuilt,
            // so edits to the path take effect only in a fresh process.
            if (playArrow == null) {
                val builder = t0.d_2.a_2(
                    "Outlined.PlayArrow",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val solidColor = V_2(w_2.b)

                val path = t0.e_2()
                path.g(10.0f, 8.64f)
                path.e(15.27f, 12.0f)
                path.e(10.0f, 15.36f)
                path.i(8.64f)
                path.g(8.0f, 5.0f)
                path.j(14.0f)
                path.f(11.0f, -7.0f)
                path.e(8.0f, 5.0f)
                path.a()

                t0.d_2.a_2.a(builder, path.a, solidColor)

                playArrow = builder.b()
                P.e_2.a = playArrow
            }

            e1_2.b(
                playArrow,
                "",
                null,
                AppColors.iconTint.value.toLong(),
                composer,
                48,
                4
            )
            composer.endReplaceGroup()
        }
    }

}
