package app.membership

import com.syravia.dalmeria.membership.MembershipViewModel

internal suspend fun MembershipViewModel.loadPremiumData() {
    // Suspends while the premium stream keeps emitting; each value goes into _skus.
    userRepository.observePremiumUser().collect(PremiumDataCollector(this))
}
