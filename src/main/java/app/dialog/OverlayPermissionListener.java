/*
 * Dialog button handler that opens the system screen for the draw-over-other-apps permission,
 * using the MANAGE_OVERLAY_PERMISSION settings action with no package URI attached.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OverlayPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
    }

}
