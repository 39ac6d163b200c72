// Stand-in for Play Billing's internal helper under the shrinker's short name (not served): b(intent, tag) reads the response code an intent carries (6, ERROR, without extras; 0, OK, without a code), e(tag, msg) and f(tag, msg, t) log a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class u_2 {
    public static BillingResult b(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            e(tag, "Got null intent or extras!");
            return new BillingResult(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        return new BillingResult(code == null ? 0 : code instanceof Integer ? (Integer) code : 6);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
