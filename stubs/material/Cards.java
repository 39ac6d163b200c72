// Stand-in name for androidx.compose.material3.CardKt under a readable name: card is Card(modifier, shape, colors, elevation, border, content); shape, elevation and border always take their defaults.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Cards {
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content, composer, changed, 0b11010);
    }
}
