// Stand-in name for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under the shrinker's short name: the field a is its CommonFontSizes, a(fontScale) forScale.
package c1;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class b_2 {
    public static final float[] a = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    public static a_2 a(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        return converter == null ? null : new a_2(converter);
    }
}
