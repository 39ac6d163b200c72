/*
 * Dialog button handler for declining to rate. It only logs a RATING analytics event with ACTION
 * set to REJECT, the counterpart of the ACCEPT event from InAppReviewListener, and launches
 * nothing.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

public final class RatingRejectListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RatingRejectListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "REJECT");
        Unit unit = Unit.INSTANCE;
        analytics.logEvent("RATING", bundle);
    }
}
