package app.membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The VIP screen's top bar: the "Nâng cấp VIP" title with the back button.
 */
@Composable
fun MembershipTopBar() {
    VipUpgradeComposables.upgradeTitle.invoke(currentComposer, 0)
}
