/*
 * Click handler that shows a progress dialog and then hands the chosen voice and that dialog to
 * the activity's downloadVoice. The dialog is indeterminate and cannot be cancelled, and its
 * message quotes the voice's display name.
 */
package app.browser;

import app.setting.AIVoiceModel;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.syravia.dalmeria.browser.BrowserActivity;

public final class VoiceDownloadClickListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;
    public final AIVoiceModel defaultVoice;

    public VoiceDownloadClickListener(BrowserActivity browserActivity, AIVoiceModel model) {
        this.activity = browserActivity;
        this.defaultVoice = model;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C7.k_2.e(this.activity, "this$0");
        AIVoiceModel model = this.defaultVoice;
        C7.k_2.e(model, "$defaultVoice");
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        StringBuilder builder = new StringBuilder();
        builder.append("Đang tải \"");
        builder.append(model.getDisplayName());
        // For a display name such as "Alto", the message is the prefix, then "Alto" in quotes,
        // then an ellipsis.
        builder.append("\"…");
        progressDialog.setMessage(builder.toString());
        progressDialog.setIndeterminate(true);
        // With cancelling off, the back button cannot close the dialog, so it stays until whoever
        // holds it dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The activity's download receives the chosen voice and the progress dialog.
        this.activity.downloadVoice(model, progressDialog);
    }
}
