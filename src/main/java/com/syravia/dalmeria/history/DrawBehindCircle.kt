/*
 * Draw-behind callback for the history list. It calls p0.e_2.l with AppColors.card and a pair of
 * dpToPx(20) values, and these are read at each draw.
 */
package com.syravia.dalmeria.history

import androidx.compose.ui.graphics.drawscope.DrawScope
import util.dpToPx

import app.theme.AppColors

object DrawBehindCircle : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        // Rounded background behind the list
        p0.e_2.l(
            drawBehind,
            AppColors.card.value.toLong(),
            A1.b_2.c(dpToPx(20), dpToPx(20))
        )
    }
}
