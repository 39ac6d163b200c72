/*
 * Handles the confirm click on a bottom sheet by passing the typed text from nameView to a
 * callback and then closing the sheet held in a shared Ref.ObjectRef. The sheet is read from the
 * Ref at click time, so it can be assigned after this listener is built. Null or empty text only
 * shows a long toast asking for the name, and the sheet stays open.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BookNameClickListener implements View.OnClickListener {
    public final TextView nameView;
    public final Context context;
    public final Function1<String, Unit> callback;
    public final Ref.ObjectRef dialog;

    public BookNameClickListener(TextView nameView, Context context, Function1<String, Unit> callback, Ref.ObjectRef dialog) {
        this.nameView = nameView;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Function1<String, Unit> callback = this.callback;
        Ref.ObjectRef dialogRef = this.dialog;
        CharSequence name = this.nameView.getText();
        // Null and zero-length text both take the toast branch. Whitespace-only text counts as a
        // name and is passed on unchanged.
        if (name != null && name.length() != 0) {
            callback.invoke(this.nameView.getText().toString());
            // Dismissal comes after the callback and is skipped while element is still null.
            BottomSheetDialog sheet = (BottomSheetDialog) dialogRef.element;
            if (sheet != null) {
                sheet.dismiss();
            }
        } else {
            Toast.makeText(context, "Vui lòng nhập tên truyện", Toast.LENGTH_LONG).show();
        }
    }
}
