package app.membership

import app.ui.ListItem
import com.syravia.dalmeria.membership.MembershipActivity

suspend fun onStartPurchase(activity: MembershipActivity, item: ListItem) {
    // Suspends until billingRepository.purchase returns; the activity is passed along with the
    // item.
    activity.membershipViewModel.billingRepository.purchase(activity, item)
}
