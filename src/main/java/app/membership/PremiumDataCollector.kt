package app.membership

import app.domain.PremiumState
import com.syravia.dalmeria.membership.MembershipViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PremiumDataCollector(
    private val viewModel: MembershipViewModel,
) : FlowCollector<PremiumState> {

    override suspend fun emit(value: PremiumState) {
        // Replaces only premiumData, keeping the other fields; _loading is cleared after
        // every emission.
        viewModel._skus.update { state ->
            state.copy(premiumData = value)
        }
        viewModel._loading.value = false
    }
}
