/*
 * Draws the Material 3 dropdown trailing arrow, pointing according to the shared flag. The flag is
 * only read here; VoiceDropdownBox2 passes its expanded state.
 */
package app.setting

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class VoiceSwitchContent(
    private val checked: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = checked.value)
    }
}
