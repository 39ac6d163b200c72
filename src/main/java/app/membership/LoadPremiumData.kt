package app.membership

import com.syravia.dalmeria.membership.MembershipViewModel

internal suspend fun MembershipViewModel.loadPremiumData() {
    // Suspends while premiumData keeps emitting; each value goes into skusState.
    userRepository.premiumData.collect(PremiumDataCollector(this))
}
