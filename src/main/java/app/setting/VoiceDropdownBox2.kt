/*
 * Read-only dropdown field for choosing an AI voice, drawn inside an ExposedDropdownMenuBox scope
 * that the caller passes in. The text field shows the selected voice's name, with an arrow that
 * follows the expanded flag. The menu lists voices through VoiceMenuItems and hands on the same
 * state objects, so a click there can select, close or mark a voice pending. Dismissing the menu
 * only clears the expanded flag.
 */
package app.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context

@OptIn(ExperimentalMaterial3Api::class)
internal class VoiceDropdownBox2(
    private val selectedVoice: MutableState<AIVoiceModel?>,
    private val expanded: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val pendingVoice: MutableState<AIVoiceModel?>,
    private val showConfirm: MutableState<Boolean>,
    private val context: Context,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(anchor: ExposedDropdownMenuBoxScope) {
        // menuAnchor and ExposedDropdownMenu are members of the box scope, so they resolve only
        // inside this with block.
        with(anchor) {
            // With no voice selected, the field shows an empty string.
            val currentLabel = selectedVoice.value?.displayName ?: ""
            OutlinedTextField(
                value = currentLabel,
                onValueChange = VoiceSettingCallback.IGNORE_TEXT,
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                readOnly = true,
                label = { Text("Giọng AI") },
                trailingIcon = { VoiceSwitchContent(expanded)() }
            )

            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                VoiceMenuItems(
                    expanded = expanded,
                    selectedVoice = selectedVoice,
                    loading = loading,
                    pendingVoice = pendingVoice,
                    showConfirm = showConfirm,
                    context = context,
                    enabled = enabled
                )()
            }
        }
    }
}
