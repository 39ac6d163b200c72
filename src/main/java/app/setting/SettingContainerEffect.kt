/*
 * Suspending HomeViewModel extension whose only work is to await loadUserPremiumData.
 */
package app.setting

import com.syravia.dalmeria.home.HomeViewModel

suspend fun HomeViewModel.settingContainerEffect() {
    this.loadUserPremiumData()
}
