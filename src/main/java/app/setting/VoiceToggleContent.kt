/*
 * Download or retry button for the confirm dialog. Its expanded and shown parameters serve as
 * VoiceSelectAction's loading and confirm flags. The button is therefore disabled while a download
 * runs, and its label switches to retry once a failure has set shown.
 */
package app.setting

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import android.content.Context

internal class VoiceToggleContent(
    private val voice: AIVoiceModel,
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val shown: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = VoiceSelectAction(
                voice = voice,
                scope = scope,
                loading = expanded,
                showConfirm = shown,
                selectedVoice = selectedVoice,
                pendingVoice = pendingVoice,
                context = context
            ),
            enabled = !expanded.value
        ) {
            // Each click clears shown before the download launches, so the label goes back to
            // download until the next failure.
            Text(if (shown.value) "Thử lại" else "Tải về")
        }
    }
}
