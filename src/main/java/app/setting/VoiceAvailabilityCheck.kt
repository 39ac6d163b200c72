/*
 * Click handler for one voice in the menu, used as a plain function value. It always clears its
 * loadingState flag first. A voice already on disk is selected and sent to PlaybackController as
 * an AI voice. Otherwise the outcome depends on keepSelection and on how many voices have a file
 * under filesDir/tts_voices.
 */
package app.setting

import app.base.PlaybackController
import app.base.SetVoice
import androidx.compose.runtime.MutableState
import android.content.Context
import java.io.File

internal class VoiceAvailabilityCheck(
    private val isAi: Boolean,
    private val voice: AIVoiceModel,
    private val keepSelection: Boolean,
    private val loadingState: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val context: Context,
    private val foundDownloaded: MutableState<Boolean>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val showError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loadingState.value = false
        if (isAi) {
            selectedVoice.value = voice
            PlaybackController.setVoice(
                SetVoice(
                    voiceId = voice.voiceId,
                    voiceType = "ai"
                )
            )
        } else {
            // Number of voices already present on disk
            val downloaded = voices.count { File(context.filesDir, "tts_voices/${it.fileName}").exists() }
            // Example: keepSelection false with two voice files present gives ok true.
            // keepSelection true, or zero files present, takes the else branch, which records this
            // voice as pending.
            val ok = !keepSelection && downloaded >= 1
            if (ok) {
                foundDownloaded.value = true
            } else {
                pendingVoice.value = voice
                showError.value = false
            }
        }
    }
}
