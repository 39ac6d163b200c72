// Stand-in for Compose foundation's internal LegacyTextFieldState (H.u0_2), its handwriting preview highlights only: f sets the deletion preview range, g the selection preview range (packed TextRanges).
package H;

public final class u0_2 {
    public long deletionPreviewHighlightRange = O0.E_2.b;
    public long selectionPreviewHighlightRange = O0.E_2.b;

    public void f(long range) {
        deletionPreviewHighlightRange = range;
    }

    public void g(long range) {
        selectionPreviewHighlightRange = range;
    }
}
