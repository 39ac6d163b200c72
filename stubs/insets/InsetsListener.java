// Stand-in name for androidx.core.view.OnApplyWindowInsetsListener under a readable name: onApplyInsets is onApplyWindowInsets, which it hands on to.
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsInfo(insets));
    }
}
