// Stand-in for Play Core's connection to the Play Store's review service under the shrinker's short name.
// Nothing makes one here: B4.i_2 finds no Play Store.
package C4;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import S3.j;

public final class p_2 {
    public final g_2 b;
    /** The completion sources of the requests not yet answered. */
    public final Set<j<?>> e = new HashSet<>();
    /** Guards e and k. */
    public final Object f = new Object();
    /** How many requests were made. */
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public p_2(g_2 logger) {
        b = logger;
    }

    /** The handler that request work is posted to. */
    public Handler a() {
        return handler;
    }
}
