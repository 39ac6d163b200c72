// Stand-in for Play Billing's internal helper under the shrinker's short name (not served): f(tag, msg, t) logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class u_2 {
    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
