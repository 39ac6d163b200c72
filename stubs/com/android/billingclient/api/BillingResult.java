// Stand-in for Play Billing's BillingResult (not served; the code never names it, so it keeps its real name): a is the response code.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
