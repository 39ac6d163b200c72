package components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.TextColor

/**
 * A labelled button of the player panels (the browser's "Tải chương này" and "Nghe chương này",
 * the home screen's "Dán link truyện" and "Tìm kiếm").
 */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    ElevatedButton(onClick = onClick, colors = ButtonDefaults.elevatedButtonColors(containerColor = AppColors.card)) {
        Text(text, color = TextColor)
    }
}
