/*
 * Dialog button handler that opens the app's market details page and then finishes the hosting
 * activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateAppListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intent mIntent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse("market://details?id=com.syravia.dalmeria")
        );
        // These flags start the store page in a new task of its own and keep it out of history, so
        // it stays apart from this activity, which is finished just after.
        mIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        );

        Unit outcome;
        try {
            activity.startActivity(mIntent);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            // A failed launch is dropped; the activity finishes either way.
        }

        activity.finish();
    }

}
