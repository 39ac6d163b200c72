package app.browser;

import android.content.DialogInterface;

import com.syravia.dalmeria.browser.BrowserActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only reads a static field; the click does nothing else here.
        int code = BrowserActivity.staticCode;
    }
}
