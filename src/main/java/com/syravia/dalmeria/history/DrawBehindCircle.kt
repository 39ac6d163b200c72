package com.syravia.dalmeria.history

import util.dpToPx

import app.theme.AppColors

class DrawBehindCircle(arity: Int) : C7.l_2(arity),
    Function1<p0.f_2, Unit> {

    /**
     * Fills behind the list in AppColors.card. Both arguments to A1.b_2.c are 20 dp converted to
     * pixels.
     */
    override fun invoke(drawBehind: p0.f_2) {
        // Rounded background behind the list
        p0.e_2.l(
            drawBehind,
            AppColors.card.value.toLong(),
            A1.b_2.c(dpToPx(20), dpToPx(20))
        )
    }

    companion object {
        val A: DrawBehindCircle = DrawBehindCircle(1)
    }
}
