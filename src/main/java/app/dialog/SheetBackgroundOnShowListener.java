/*
 * On show, sets the bg_dialog drawable on the view's parent when that parent is a ViewGroup, doing
 * the same work as DialogBackgroundOnShowListener. A view without a ViewGroup parent is left as it
 * is.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syravia.dalmeria.R;

public final class SheetBackgroundOnShowListener implements DialogInterface.OnShowListener {
    public final View view;

    public SheetBackgroundOnShowListener(final View view) {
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
