// Stand-in for Firestore's LocalDocumentsView under the shrinker's short name: g(docs) recalculates and saves the overlays of the documents; there is no Firestore here to do it.
package x5;

import java.util.Map;

public final class e_2 {
    public e_2(F_2 documentCache, y_2 mutationQueue, a_2 overlayCache, d_2 indexManager) {
    }

    public void g(Map docs) {
        throw new UnsupportedOperationException();
    }
}
