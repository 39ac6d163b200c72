package app.membership

import app.theme.AppColors
import p0.Y

/**
 * All three drawers are identical: same dot color and the same 10f/10f values from the scope, so
 * editing one leaves the others unchanged.
 */
internal object CornerDotDrawer : Function1<p0.f_2, Unit> {
    override fun invoke(drawScope: p0.f_2) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}

internal object BadgeDotDrawer : Function1<p0.f_2, Unit> {
    override fun invoke(drawScope: p0.f_2) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}

internal object BackgroundDotDrawer : Function1<p0.f_2, Unit> {
    override fun invoke(drawScope: p0.f_2) {
        p0.e_2.l(drawScope, AppColors.card.value.toLong(), A1.b_2.c(drawScope.Y(10f), drawScope.Y(10f)))
    }
}
