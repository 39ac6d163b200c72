/*
 * Handles the confirm click on a bottom sheet form with a title field and a number field. It logs
 * a CLICK_DOWNLOAD analytics event on every click, including invalid ones. When both fields are
 * non-empty, it passes the title, a fixed 30 and the parsed number to a three-argument callback,
 * then dismisses the sheet held in the shared Ref.ObjectRef.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Ref;

public final class DownloadClickListener implements View.OnClickListener {
    public final TextView numberView;
    public final Context context;
    public final TextView titleView;
    public final kotlin.jvm.functions.Function3 callback;
    public final Ref.ObjectRef dialog;

    public DownloadClickListener(Context context, TextView titleView, TextView numberView, kotlin.jvm.functions.Function3 callback, Ref.ObjectRef dialog) {
        this.context = context;
        this.titleView = titleView;
        this.numberView = numberView;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        Context context = this.context;
        kotlin.jvm.functions.Function3 callback = this.callback;
        Ref.ObjectRef dialogRef = this.dialog;

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("CLICK_DOWNLOAD", null);
        String title = this.titleView.getText().toString();
        String numberText = this.numberView.getText().toString();

        if (!title.isEmpty() && !numberText.isEmpty()) {
            // The middle callback argument is always 30, whatever the form holds.
            Integer limit = 30;
            int number = 0;

            try {
                // For example, "12" gives 12, while "12a", " 12" or a value beyond int range
                // throws, so number stays 0 and the callback still runs with 0.
                number = Integer.parseInt(numberText);
            } catch (Exception e) {
                // A non-numeric entry falls back to 0.
            }

            callback.invoke(title, limit, number);
            // The sheet closes only after the callback, and stays open if element is null.
            BottomSheetDialog sheet = (BottomSheetDialog) dialogRef.element;
            if (sheet != null) {
                sheet.dismiss();
            }
        } else {
            Toast.makeText(context, "Vui lòng nhập đầy đủ thông tin", Toast.LENGTH_LONG).show();
        }
    }
}
