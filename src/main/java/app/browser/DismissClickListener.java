package app.browser;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do: the dialog closes itself.
    }
}
