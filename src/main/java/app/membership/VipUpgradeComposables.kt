/*
 * Exposes a top bar title composable through a ResultCallback built with a fixed integer and
 * false. The title renders fixed text with no actions.
 */
package app.membership

import androidx.compose.runtime.Composer
import app.runtime.ResultCallback
import app.base.renderTopBar

internal object VipUpgradeComposables {
    @JvmField
    val upgradeTitle = ResultCallback(
        404959997,
        false,
        UpgradeTitle,
    )

    private object UpgradeTitle : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // When changed is 2, the mask gives 2, so a skipping composer skips the group. Any
            // other result, such as 3, renders the title.
            if ((changed and 0xb) == 0x2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = "Nâng cấp VIP"
                renderTopBar(
                    text = text,
                    actions = null,
                    composer = composer,
                    changed = 6,
                    defaults = 0x2,
                )
            }
        }
    }
}
