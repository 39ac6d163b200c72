// Stand-in for Play In-App Review's com.google.android.play.core.review.ReviewInfo.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    /** The intent that shows the review dialog. */
    public abstract PendingIntent a();

    /** True when Play shows nothing for this request. */
    public abstract boolean b();
}
