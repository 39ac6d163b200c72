package app.setting

import B.P_2
import U.j

internal class VoiceOptionContent(private val enabled: Boolean, private val checked: Boolean, private val onSelect: (String) -> Unit, private val style: g0.h_2, private val changed: Int) : (j, Int) -> Unit {

    override fun invoke(p1: j, p2: Int) {
        // Bit 0 is set on the caller's changed flags before they are passed on.
        val flags = P_2.K(changed or 1)
        VoiceSettingsScreen.VoiceTypeSelector(enabled, checked, onSelect, style, p1, flags)
    }
}
