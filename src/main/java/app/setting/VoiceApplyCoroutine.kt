/*
 * Applies a finished download's result to shared Compose state. The loading flag is cleared in
 * both cases. On success it selects the voice, tells PlaybackController to use it as an AI voice
 * and clears the pending voice. On failure it only sets the confirm flag.
 */
package app.setting

import app.base.PlaybackController
import app.base.SetVoice
import androidx.compose.runtime.MutableState

internal class VoiceApplyCoroutine(
    private val downloaded: Boolean,
    private val voice: AIVoiceModel,
    private val loading: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val showConfirm: MutableState<Boolean>
) {
    operator fun invoke() {
        loading.value = false

        if (downloaded) {
            selectedVoice.value = voice

            PlaybackController.setVoice(
                SetVoice(
                    voiceId = voice.voiceId,
                    voiceType = "ai"
                )
            )

            pendingVoice.value = null
        } else {
            showConfirm.value = true
        }
    }
}
