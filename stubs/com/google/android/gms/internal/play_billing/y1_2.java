// Stand-in for Play Billing's internal billing log-event message under the shrinker's short name (not served); only its type is used.
package com.google.android.gms.internal.play_billing;

public final class y1_2 {
}
