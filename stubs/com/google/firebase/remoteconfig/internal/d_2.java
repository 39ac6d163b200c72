// Stand-in for Firebase Remote Config's ConfigFetchHandler under the shrinker's short name.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class d_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours. */
    public static final long i = 43200L;

    /** The executor that fetches run on. */
    public final Executor c;
    /** The fetched values. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    /** The stored settings and fetch times. */
    public final ConfigMetadataClient g = new ConfigMetadataClient();
    /** Custom headers for the server; there is no server here, so nothing reads them. */
    public final Map<String, String> h = new HashMap<>();

    public d_2(Executor executor) {
        c = executor;
    }
}
