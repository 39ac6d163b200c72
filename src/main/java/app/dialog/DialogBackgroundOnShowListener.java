/*
 * Sets the bg_dialog drawable on the given view's parent when the dialog is shown. The parent is
 * looked up at show time, not at construction. If the view has no parent, or its parent is not a
 * ViewGroup, nothing changes.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syravia.dalmeria.R;

public final class DialogBackgroundOnShowListener implements DialogInterface.OnShowListener {
    public final View view;

    public DialogBackgroundOnShowListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ViewParent parent = this.view.getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }

        if (parentGroup != null) {
            parentGroup.setBackgroundResource(R.drawable.bg_dialog);
        }
    }
}
