/*
 * Composable lambda that shows VoiceSettingsContent for viewModel, passing changed with its lowest
 * bit set through B.P_2.K as the flags.
 */
package app.setting

import androidx.compose.runtime.Composer
import com.syravia.dalmeria.home.HomeViewModel

class SettingContainerContent(
    val viewModel: HomeViewModel,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        val flags = B.P_2.K(changed or 1)
        VoiceSettingsScreen.VoiceSettingsContent(viewModel, composer, flags)
    }
}
