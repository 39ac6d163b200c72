/*
 * Dialog button handler that sends a VIEW intent for the app's own market details URI. Unlike
 * RateAppListener, it sets no intent flags and leaves the activity running.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenStoreListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenStoreListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.startActivity(
                new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.syravia.dalmeria")
                )
        );
    }

}
