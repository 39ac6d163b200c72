// Stand-in for a Play services common holder of pending TaskCompletionSources under the shrinker's short name: b holds them until their task completes.
package t3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class n_2 {
    public final Set<S3.j<?>> b = Collections.synchronizedSet(new HashSet<>());
}
