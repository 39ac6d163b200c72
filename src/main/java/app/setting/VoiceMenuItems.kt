/*
 * Builds one dropdown entry for each element of voices, checking at every composition whether that
 * voice's file exists under filesDir/tts_voices. That result drives both the label's download
 * arrow and the click handler. The handler's parameters are bound to differently named state:
 * expanded becomes loadingState, loading becomes foundDownloaded, showConfirm becomes showError,
 * and enabled becomes keepSelection. Read VoiceAvailabilityCheck through this mapping.
 */
package app.setting

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.content.Context
import java.io.File

internal class VoiceMenuItems(
    private val expanded: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val loading: MutableState<Boolean>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val showConfirm: MutableState<Boolean>,
    private val context: Context,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        voices.forEach { voice ->
            val downloaded = File(context.filesDir, "tts_voices/${voice.fileName}").exists()

            DropdownMenuItem(
                text = { VoiceItemLabel(voice, downloaded)() },
                onClick = VoiceAvailabilityCheck(
                    isAi = downloaded,
                    voice = voice,
                    keepSelection = enabled,
                    loadingState = expanded,
                    selectedVoice = selectedVoice,
                    context = context,
                    foundDownloaded = loading,
                    pendingVoice = pendingVoice,
                    showError = showConfirm
                )
            )
        }
    }
}
