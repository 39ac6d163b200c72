package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.TextColor

/**
 * The heading of a section of a page, e.g. the browser home page's "CÁC WEBSITE HỖ TRỢ".
 */
@Composable
fun SectionTitle(text: String) {
    Text(text, color = TextColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
