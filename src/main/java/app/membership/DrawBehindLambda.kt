/*
 * Draws a card-colored rounded background from a draw callback.
 */
package app.membership

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.graphics.drawRoundedBackground
import app.theme.AppColors

private object DrawBehindLambda : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val color = AppColors.card
        // The 10 dp value is converted to pixels with the scope's density. It is then used as both
        // offset components.
        val radius = with(drawScope) { Dp(10f).toPx() }
        val offset = Offset(radius, radius)
        drawRoundedBackground(drawScope, color, offset)
    }
}
