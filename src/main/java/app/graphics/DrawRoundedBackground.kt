package app.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The rounded background drawn behind a card: a rectangle filling the scope in color, its corners
 * rounded by cornerRadius (x and y radii), as the membership cards draw it.
 */
fun drawRoundedBackground(drawScope: DrawScope, color: Color, cornerRadius: Offset) =
    drawScope.drawRoundRect(color, cornerRadius = CornerRadius(cornerRadius.x, cornerRadius.y))
