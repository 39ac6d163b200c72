/*
 * Three draw callbacks with identical bodies. Each passes the draw scope, the card theme color as
 * a Long, and A1.b_2.c of Y(10f) twice to p0.e_2.l. They are separate objects, so editing one
 * leaves the other two unchanged.
 */
package app.membership

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors
import p0.Y

internal object CornerDotDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}

internal object BadgeDotDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}

internal object BackgroundDotDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}
