// Readable-name stand-in for Play Billing's internal log transport (not served): it would send a log entry to Google; here nothing implements it.
package billing

import com.google.android.gms.internal.play_billing.P1

interface BillingLogTransport {
    fun log(entry: P1)
}
