// Stand-in name for androidx.compose.ui.unit.fontscaling.FontScaleConverter under the shrinker's short name: a is convertDpToSp, b convertSpToDp.
package c1;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class a_2 {
    private final FontScaleConverter converter;

    a_2(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float a(float dp) {
        return converter.convertDpToSp(dp);
    }

    public float b(float sp) {
        return converter.convertSpToDp(sp);
    }
}
