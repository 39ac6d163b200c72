/*
 * Fetches products from the billing repository, replaces only the products field, then clears
 * loadingState.
 */
package app.membership

import com.syravia.dalmeria.membership.MembershipViewModel
import kotlinx.coroutines.flow.update

internal suspend fun MembershipViewModel.querySkus() {
    val items = billingRepository.querySkus()
    _skus.update { state -> state.copy(products = items) }
    loadingState.value = false
}
