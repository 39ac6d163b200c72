// Stand-in name for androidx.core.view.WindowInsetsCompat under a readable name: the same insets.
package insets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsInfo extends WindowInsetsCompat {
    public WindowInsetsInfo(WindowInsetsCompat insets) {
        super(insets);
    }
}
