/*
 * Click handler that hides the clicked view with GONE, so it takes no layout space, and makes the
 * stored button visible in its place.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final Button button;

    public ToggleVisibilityListener(Button button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        view.setVisibility(View.GONE);
        View button = ToggleVisibilityListener.this.button;
        button.setVisibility(View.VISIBLE);
    }
}
