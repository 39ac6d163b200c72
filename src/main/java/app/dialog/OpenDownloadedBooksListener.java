/*
 * Dialog button handler that opens DownLoadedBookActivity with an explicit intent from the stored
 * activity. The dialog and the pressed button are ignored, and the launching activity is not
 * finished.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.syravia.dalmeria.books.DownLoadedBookActivity;

public final class OpenDownloadedBooksListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenDownloadedBooksListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, DownLoadedBookActivity.class));
    }

}
