// Stand-in for Firestore's MutationBatch under the shrinker's short name: a() is the set of keys it changes.
package z5;

import java.util.Collection;

public abstract class g_2 {
    public abstract Collection a();
}
