// Stand-in for Play Billing's ProductDetails (com.android.billingclient.api) under the shrinker's short name.
package W2

class h_2(
    /** subscriptionOfferDetails. */
    @JvmField val h: List<d_2>?,
) {
    /** ProductDetails.SubscriptionOfferDetails. */
    class d_2(
        /** pricingPhases. */
        @JvmField val b: PricingPhases,
    )

    /** ProductDetails.PricingPhases (the code never names it, so it keeps its real name). */
    class PricingPhases(
        /** pricingPhaseList. */
        @JvmField val a: List<b_2>,
    )

    /** ProductDetails.PricingPhase. */
    class b_2(
        /** formattedPrice. */
        @JvmField val a: String,
        /** billingPeriod. */
        @JvmField val b: String,
    )
}
