package app.chapter.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The free listening time left, as mm:ss (e.g. 59 gives "00:59").
 */
@Composable
fun CountdownText(seconds: Int, color: Color) {
    Text(
        "%02d:%02d".format(seconds / 60, seconds % 60),
        color = color,
        fontSize = 14.sp
    )
}
