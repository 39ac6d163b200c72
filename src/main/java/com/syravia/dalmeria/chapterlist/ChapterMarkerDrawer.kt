package com.syravia.dalmeria.chapterlist

import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.Colors
import util.Dimensions

/**
 * Both dimensions are 20 dp, where the divider uses 12 dp.
 */
internal object ChapterMarkerDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        p0.e_2.l(
            scope,
            Colors.marker,
            A1.b_2.c(Dimensions.dp(20), Dimensions.dp(20))
        )
    }
}
