// Stand-in for the app's Play Billing repository: Play Billing cannot run here, so it serves a fixed catalogue of plans
// and answers unpaid (no purchase) unless a test sets a product list or a purchase.
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class BillingRepository(private val onPremiumChanged: suspend (Boolean) -> Unit) {
    @Volatile
    private var products: List<ProductDetails> = listOf(plan("49.000 ₫", "P1M"), plan("249.000 ₫", "P6M"), plan("449.000 ₫", "P1Y"))
    private val activePurchase = MutableStateFlow<String?>(null)

    /** The product id of the active subscription, whenever there is one. */
    fun activePurchaseFlow(): Flow<String> = activePurchase.filterNotNull()

    /** The subscriptions on sale. */
    suspend fun querySkus(): List<ProductDetails> = products

    /** Play's purchase screen is not available here, so nothing is bought. */
    suspend fun purchase(activity: Activity, product: ProductDetails) {
        Log.w("BillingRepository", "Play Billing is not available: no purchase")
    }

    /** Passes on whether a subscription is active. */
    suspend fun checkBilling() {
        onPremiumChanged(activePurchase.value != null)
    }

    /** A subscription with one offer of one pricing phase (price and billing period, as Play formats them). */
    private fun plan(price: String, period: String) =
        ProductDetails(listOf(W2.h_2.d_2(W2.h_2.PricingPhases(listOf(W2.h_2.b_2(price, period))))))

    /** For tests: the products that Play would offer. */
    fun setProducts(list: List<ProductDetails>) {
        products = list
    }

    /** For tests: the subscription that Play would report as bought (null: none). */
    fun setPurchase(productId: String?) {
        activePurchase.value = productId
    }
}
