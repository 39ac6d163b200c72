package app.dialog;

import android.content.DialogInterface;

public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final B7.a_2 callback;

    public ProceedClickListener(B7.a_2 callback) {
        this.callback = callback;
    }

    /**
     * Calls b() for any button, whichever index was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        B7.a_2 callback = this.callback;
        callback.b();
    }
}
