/*
 * Suspends while the activity's billing repository purchases the given product, passing the
 * activity itself.
 */
package app.membership

import com.android.billingclient.api.ProductDetails
import com.syravia.dalmeria.membership.MembershipActivity

suspend fun onStartPurchase(activity: MembershipActivity, item: ProductDetails) {
    activity.viewModel.billingRepository.purchase(activity, item)
}
