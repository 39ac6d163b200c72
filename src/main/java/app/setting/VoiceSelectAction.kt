/*
 * Click action that starts a voice download. It sets the loading flag and clears the confirm flag
 * on the calling thread before the coroutine starts, so the UI shows progress at once. The
 * download and its follow-up run in VoiceSelectCoroutine, launched in the given scope on the IO
 * dispatcher. Cancelling that scope cancels the launched job.
 */
package app.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.runtime.MutableState

// =============================
// AI voice section (download + select)
// =============================

internal class VoiceSelectAction(
    private val voice: AIVoiceModel,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val showConfirm: MutableState<Boolean>,
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        showConfirm.value = false

        // The download runs off the main thread.
        scope.launch(Dispatchers.IO) {
            VoiceSelectCoroutine(
                appContext = context,
                voice = voice,
                loading = loading,
                selectedVoice = selectedVoice,
                pendingVoice = pendingVoice,
                showConfirm = showConfirm
            )()
        }
    }
}
