package app.theme

import androidx.compose.ui.graphics.Color

// Text on the app's dark screens
val TextColor = Color(0xFFFFFFFF)

// The player panel at the bottom of the home and browser screens
val PanelColor = Color(0xFF282C31)

object AppColors {
    val navigationBar = Color(0xFF2C3137)
    // Highlights: the playing chapter, the marquee, buttons
    val accent = Color(0xFF33AB54)
    val iconTint = Color(0xFFFFFFFF)
    // Cards and the rounded list backgrounds
    val card = Color(0xFF235731)
    val divider = Color(0xFF555555)
    val textSecondary = Color(0xFF999999)
}
