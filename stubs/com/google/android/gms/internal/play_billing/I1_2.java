// Stand-in for Play Billing's internal client-info log message under the shrinker's short name (not served); only its type is used.
package com.google.android.gms.internal.play_billing;

public final class I1_2 {
}
