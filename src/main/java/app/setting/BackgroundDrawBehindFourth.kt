/*
 * System card background, built like the other three: accent color as a long and A1.b_2.c(Y(20f),
 * Y(20f)) passed to p0.e_2.l.
 */
package app.setting

import app.theme.AppColors
import androidx.compose.ui.graphics.drawscope.DrawScope
import p0.Y

object BackgroundDrawBehindFourth : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val color = AppColors.accent.value.toLong()
        val radius = 20f
        p0.e_2.l(drawScope, color, A1.b_2.c(drawScope.Y(radius), drawScope.Y(radius)))
    }
}
