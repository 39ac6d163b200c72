/*
 * Composable lambda that renders GoogleVoiceSection with B.P_2.K(changed or 1) as its flags.
 */
package app.setting

import androidx.compose.runtime.Composer

class SettingPreview(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        VoiceSettingsScreen.GoogleVoiceSection(composer, B.P_2.K(changed or 1))
    }
}
