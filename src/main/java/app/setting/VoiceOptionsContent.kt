package app.setting

import B.P_2
import U.j

internal class VoiceOptionsContent(private val changed: Int, private val enabled: Boolean) : (j, Int) -> Unit {

    override fun invoke(p1: j, p2: Int) {
        // Bit 0 is set on the caller's flags before they reach AiVoiceSection.
        val i = P_2.K(changed or 1)
        VoiceSettingsScreen.AiVoiceSection(enabled, p1, i)
    }
}
