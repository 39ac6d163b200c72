// Stand-in for one of Play Billing's internal log-event messages under the shrinker's short name (not served); only its type is used.
package com.google.android.gms.internal.play_billing;

public final class v1_2 {
}
