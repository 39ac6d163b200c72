/*
 * Starts a review flow when the rating dialog's accept button is pressed. It builds a B4.i_2 from
 * the application context. When impl.a is null, it wraps an error Status in a task; otherwise it
 * registers a new S3.j completion source with the object in impl.a and posts a C4.j for it. In
 * both cases the resulting task gets a ReviewFlowListener bound to the activity, and a RATING
 * event with ACTION=ACCEPT is logged right away without waiting for the task.
 */
package app.dialog;

import S3.A_2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;

public final class InAppReviewListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public InAppReviewListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Context applicationcontext = activity.getApplicationContext();
        // Falls back to the activity itself when getApplicationContext returns null.
        Context applicationcontext1 = applicationcontext != null ? applicationcontext : activity;
        B4.i_2 reviewManager = new B4.i_2(applicationcontext1);

        B4.f_2 reviewClient = new B4.f_2(reviewManager);
        B4.i_2 impl = (B4.i_2) reviewClient.z;
        C4.g_2 logger = B4.i_2.c;
        logger.a("requestInAppReview (%s)", impl.b);
        A_2 task;
        if (impl.a == null) {
            Object[] objArr = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", C4.g_2.b(logger.a, "Play Store app is either not installed or not the official version", objArr));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorMessages = D4.a_2.a;
            Integer errorKey = -1;
            // Concatenation binds tighter than ?:, so the reference suffix is added only when key
            // -1 exists in D4.a_2.a. With no entry, the message is just "Review Error(-1): ".
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorMessages.containsKey(errorKey) ? ""
                    : (String) errorMessages.get(errorKey)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) D4.a_2.b.get(errorKey) + ")");
            Status status = new Status(-1, message, null, null);
            task = S3.l_2.d(new B4.a_2(status));
        } else {
            S3.j taskCompletionSource = new S3.j<>();
            C4.p_2 reviewService = impl.a;
            B4.g_2 reviewListener = new B4.g_2(impl, taskCompletionSource, taskCompletionSource);
            // The completion source is added to reviewService.e and given its B4.f_2 listener
            // under the lock on reviewService.f, before the connect step is posted.
            synchronized (reviewService.f) {
                reviewService.e.add(taskCompletionSource);
                taskCompletionSource.a.n(new B4.f_2(reviewService, taskCompletionSource));
            }
            synchronized (reviewService.f) {
                // Counter k is incremented on every request. Only a prior value above zero
                // produces the debug log, and the connect step is posted either way.
                if (reviewService.k.getAndIncrement() > 0) {
                    C4.g_2 serviceLogger = reviewService.b;
                    Object[] objArr2 = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", C4.g_2.b(serviceLogger.a, "Already connected to the service.", objArr2));
                    }
                }
            }
            C4.j connectTask = new C4.j(reviewService, taskCompletionSource, reviewListener);
            reviewService.a().post(connectTask);
            task = taskCompletionSource.a;
        }
        task.n(new ReviewFlowListener(reviewClient, activity));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "ACCEPT");
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("RATING", bundle);
    }
}
