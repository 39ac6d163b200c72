// Stand-in for Firestore's remote document cache under the shrinker's short name: g(keys) reads the documents of the keys.
package x5;

import java.util.Map;
import java.util.Set;

public abstract class F_2 {
    public abstract Map g(Set keys);
}
