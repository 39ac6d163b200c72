/*
 * Draw callback that passes the scope, the card color as a Long and two 20 dp pixel values to
 * p0.e_2.l.
 */
package com.syravia.dalmeria.chapterlist

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors
import util.dpToPx

internal object ChapterMarkerDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        p0.e_2.l(
            scope,
            AppColors.card.value.toLong(),
            A1.b_2.c(dpToPx(20), dpToPx(20))
        )
    }
}
