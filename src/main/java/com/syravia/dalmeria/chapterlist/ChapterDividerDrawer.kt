package com.syravia.dalmeria.chapterlist

import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.Colors
import util.Dimensions

/**
 * Both dimensions are 12 dp, where the marker uses 20 dp.
 */
internal object ChapterDividerDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        p0.e_2.l(
            scope,
            Colors.divider,
            A1.b_2.c(Dimensions.dp(12), Dimensions.dp(12))
        )
    }
}
