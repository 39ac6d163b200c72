// Stand-in for Firestore's SQLite mutation queue under the shrinker's short name: h() lists its queued batches.
package x5;

import java.util.List;

public abstract class Q_2 implements y_2 {
    public abstract List h();
}
