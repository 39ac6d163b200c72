/*
 * Dialog button handler that only runs a zero-argument callback supplied at construction, so the
 * dialog's owner decides what happens. The button index is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public ProceedClickListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlin.jvm.functions.Function0 callback = this.callback;
        callback.invoke();
    }
}
