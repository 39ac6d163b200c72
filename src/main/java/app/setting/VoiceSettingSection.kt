package app.setting

import androidx.compose.runtime.Composable

internal class VoiceSettingSection(
    private val enabled: Boolean
) {
    // Recomposes the AI voice dropdown.
    @Composable
    operator fun invoke() {
        // Passes enabled through unchanged. This class holds no state of its own.
        AiVoiceSection(enabled)
    }
}
