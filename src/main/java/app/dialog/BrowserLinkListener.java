/*
 * Dialog button handler that opens the in-app BrowserActivity from the stored context, passing the
 * stored url under the INITIAL_URL extra. The which argument is ignored, so any button wired to it
 * behaves the same.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.syravia.dalmeria.browser.BrowserActivity;

public final class BrowserLinkListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String url;

    public BrowserLinkListener(final Context context, final String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        String url = this.url;
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("INITIAL_URL", url);
        context.startActivity(intent);
    }
}
