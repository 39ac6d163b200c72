// Stand-in name for androidx.compose.ui.text.TextRange's companion (O0.E_2): b is TextRange.Zero, packed as Java sees a TextRange.
package O0;

import androidx.compose.ui.text.TextRangeKt;

public final class E_2 {
    public static final long b = TextRangeKt.TextRange(0, 0);
}
