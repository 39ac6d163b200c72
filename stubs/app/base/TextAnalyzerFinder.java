// Readable-name stand-in for Compose ui-text's GraphemeClusterSegmentFinder: previousBoundary and nextBoundary are its previous and next.
package app.base;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

import app.text.SegmentBoundaryFinder;

public abstract class TextAnalyzerFinder extends GraphemeClusterSegmentFinder implements SegmentBoundaryFinder {
    public TextAnalyzerFinder(int kind) {
    }

    public abstract int previousBoundary(int i);

    public abstract int nextBoundary(int i);

    @Override
    public final int previous(int i) {
        return previousBoundary(i);
    }

    @Override
    public final int next(int i) {
        return nextBoundary(i);
    }
}
