/*
 * Dialog button handler that stores Boolean.FALSE in CacheStore under the key "aab" on any click.
 */
package app.dialog;

import android.content.DialogInterface;

import web.CacheStore;

public final class DisableFlagClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CacheStore.putValue(Boolean.FALSE, "aab");
    }
}
