// Stand-in name for androidx.compose.ui.text.font.FontWeight (T0.v_2): E is FontWeight.Normal, G FontWeight.Bold.
package T0

import androidx.compose.ui.text.font.FontWeight

object v_2 {
    @JvmField
    val E: FontWeight = FontWeight.Normal

    @JvmField
    val G: FontWeight = FontWeight.Bold
}
