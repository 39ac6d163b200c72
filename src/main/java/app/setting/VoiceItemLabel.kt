/*
 * Row label for one voice in the menu. The name takes all spare width through weight 1f, which
 * pushes the small accent-coloured arrow to the right edge when the voice file is absent.
 */
package app.setting

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.AppColors

internal class VoiceItemLabel(
    private val voice: AIVoiceModel,
    private val downloaded: Boolean
) {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(voice.displayName, modifier = Modifier.weight(1f))

            // Arrow marks voices that still need to be downloaded.
            if (!downloaded) {
                Text(
                    "↓",
                    color = AppColors.accent,
                    fontSize = 11.sp
                )
            }
        }
    }
}
