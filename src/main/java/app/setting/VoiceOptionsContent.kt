/*
 * The same restart pattern for AiVoiceSection: captured flags with bit 1 set go through P_2.K, and
 * p2 is unused.
 */
package app.setting

import androidx.compose.runtime.Composer
import B.P_2

internal class VoiceOptionsContent(private val changed: Int, private val enabled: Boolean) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        val flags = P_2.K(changed or 1)
        VoiceSettingsScreen.AiVoiceSection(enabled, composer, flags)
    }
}
