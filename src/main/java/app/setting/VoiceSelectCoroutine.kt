/*
 * Suspending body of a voice download. It calls TtsModelManager's downloadVoice with the app
 * context and waits for its Boolean result on the caller's dispatcher. It then switches to the
 * Main dispatcher to hand that result to VoiceApplyCoroutine.
 */
package app.setting

import app.ui.TtsModelManager.downloadVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import androidx.compose.runtime.MutableState

internal class VoiceSelectCoroutine(
    private val appContext: Context,
    private val voice: AIVoiceModel,
    private val loading: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val showConfirm: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val downloaded = downloadVoice(appContext, voice)

        // Apply the result to the UI state on the main thread.
        withContext(Dispatchers.Main) {
            VoiceApplyCoroutine(
                downloaded = downloaded,
                voice = voice,
                loading = loading,
                selectedVoice = selectedVoice,
                pendingVoice = pendingVoice,
                showConfirm = showConfirm
            )()
        }
    }
}
