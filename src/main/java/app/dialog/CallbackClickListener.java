/*
 * Dialog button handler bound at construction to the DownLoadedBookActivity.ProcessKiller
 * singleton. Each click calls its b() method, whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

import com.syravia.dalmeria.books.DownLoadedBookActivity;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final B7.a_2 callback;

    public CallbackClickListener() {
        DownLoadedBookActivity.ProcessKiller processKiller = DownLoadedBookActivity.ProcessKiller.INSTANCE;
        callback = processKiller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        B7.a_2 callback = this.callback;
        callback.b();
    }
}
