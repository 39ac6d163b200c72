// Stand-in name for androidx.compose.ui.unit.TextUnit's getters under the shrinker's short name (the unit packed in a long): b type, c value.
package b1;

public final class m_2 {
    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
