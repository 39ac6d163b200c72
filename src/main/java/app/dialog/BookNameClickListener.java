package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the typed book name to callback and then closes the sheet held by dialog.
 */
public final class BookNameClickListener implements View.OnClickListener {
    public final TextView nameView;
    public final Context context;
    public final Function1<String, Unit> callback;
    public final C7.y_2 dialog;

    public BookNameClickListener(TextView nameView, Context context, Function1<String, Unit> callback, C7.y_2 dialog) {
        this.nameView = nameView;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Function1<String, Unit> callback = this.callback;
        C7.y_2 dialogRef = this.dialog;
        CharSequence name = this.nameView.getText();
        // A null or empty name shows a long toast and leaves the sheet open. A name of only spaces
        // passes this check.
        if (name != null && name.length() != 0) {
            callback.invoke(this.nameView.getText().toString());
            // Dismissal comes after the callback and is skipped while z is still null.
            com.google.android.material.bottomsheet.b_2 sheet = (com.google.android.material.bottomsheet.b_2) dialogRef.z;
            if (sheet != null) {
                sheet.dismiss();
            }
        } else {
            Toast.makeText(context, "Vui lòng nhập tên truyện", Toast.LENGTH_LONG).show();
        }
    }
}
