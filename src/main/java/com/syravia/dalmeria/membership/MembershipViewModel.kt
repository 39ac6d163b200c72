/*
 * Holds the membership view state and the loading flag as StateFlows, exposed read-only. From
 * creation it copies each active-purchase value from the billing repository into the state.
 * querySkus starts a product load on the IO dispatcher, but only while no products are present.
 */
package com.syravia.dalmeria.membership

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.BillingRepository
import app.membership.MembershipViewState
import app.membership.querySkus as loadSkus
import app.domain.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MembershipViewModel(
    internal val billingRepository: BillingRepository,
    internal val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Internal, so code elsewhere in the module can write these while other readers get the
     * read-only views.
     */
    internal val _skus = MutableStateFlow(MembershipViewState())
    val skus: StateFlow<MembershipViewState> = _skus.asStateFlow()

    /**
     * Starts true, so MembershipScreen shows no content until something sets it false.
     */
    internal val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    init {
        // Mirrors the active purchase into the view state
        viewModelScope.launch {
            // update applies the copy atomically, so a concurrent change to other state fields is
            // not lost.
            billingRepository.activePurchaseFlow().collect(FlowCollector<String> { value ->
                _skus.update { state -> state.copy(activePurchase = value) }
            })
        }
    }

    fun querySkus() {
        // Once products exist, later calls do nothing; during a running first load the list is
        // still empty, so another call starts a second load.
        if (_skus.value.products.isEmpty()) {
            // loadingState is not declared in this class and is separate from _loading.
            loadingState.value = true
            // The IO dispatcher is combined with exceptionHandler for this load.
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                loadSkus()
            }
        }
    }
}
