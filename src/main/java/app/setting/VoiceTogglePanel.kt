/*
 * Cancel or close button for the download dialog. A click clears the selected voice and the shown
 * flag. The button is disabled while expanded is set, and its label switches to close when shown
 * is set.
 */
package app.setting

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class VoiceTogglePanel(
    private val expanded: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val shown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = {
                selectedVoice.value = null
                shown.value = false
            },
            enabled = !expanded.value
        ) {
            Text(if (shown.value) "Đóng" else "Hủy")
        }
    }
}
