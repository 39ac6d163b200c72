// Stand-in for Firebase Remote Config's fetch step (a ConfigFetchHandler continuation) under the shrinker's short name:
// reads the local settings file, unless the last fetch is younger than the minimum fetch interval.
package N5;

import android.os.Bundle;

import com.google.firebase.remoteconfig.internal.d_2;

import java.util.Map;

import S3.a_2;
import S3.i_2;
import S3.l_2;

public final class e_2 implements a_2 {
    public final d_2 handler;
    public final long minimumFetchInterval;
    /** Headers for the server; there is no server here. */
    public final Map<String, String> headers;

    public e_2(d_2 handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Object f(i_2 task) {
        Bundle metadata = handler.g.a;
        long now = System.currentTimeMillis();
        Object cached = task.i();
        if (cached != null && now - metadata.getLong("last_fetch_time_in_millis", 0L) < minimumFetchInterval * 1000L) {
            return l_2.e(cached);
        }
        Map<String, String> values = M5.e_2.readSettings();
        handler.e.put(values);
        metadata.putLong("last_fetch_time_in_millis", now);
        return l_2.e(values);
    }
}
