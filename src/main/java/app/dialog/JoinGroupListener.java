package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class JoinGroupListener implements DialogInterface.OnClickListener {
    // The group's address is not in the sources; this stands in for it.
    public static final String GROUP_URL = "https://www.facebook.com/groups/";

    public final Activity activity;

    public JoinGroupListener(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the Facebook group of the app's community in whatever app handles the link.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GROUP_URL)));
    }
}
