/*
 * Re-invokes VoiceTypeSelector with its captured arguments, passing the captured flags with bit 1
 * set through P_2.K; the composer's own p2 is ignored.
 */
package app.setting

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import B.P_2

internal class VoiceOptionContent(private val enabled: Boolean, private val checked: Boolean, private val onSelect: (String) -> Unit, private val style: Modifier, private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        val flags = P_2.K(changed or 1)
        VoiceSettingsScreen.VoiceTypeSelector(enabled, checked, onSelect, style, composer, flags)
    }
}
