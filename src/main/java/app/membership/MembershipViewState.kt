/*
 * Holds the premium state, an optional active purchase string and the billing products, each
 * defaulting to empty.
 */
package app.membership

import app.domain.PremiumState
import com.android.billingclient.api.ProductDetails

data class MembershipViewState(
    val premiumData: PremiumState = PremiumState.Empty,
    val activePurchase: String? = null,
    val products: List<ProductDetails> = emptyList(),
)
