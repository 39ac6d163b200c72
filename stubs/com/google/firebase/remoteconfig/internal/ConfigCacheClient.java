// Stand-in for Firebase Remote Config's ConfigCacheClient (the code never names it, so it keeps its real name): holds the fetched values.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import S3.A_2;
import S3.l_2;

public final class ConfigCacheClient {
    private volatile Map<String, String> values;

    /** get, as a task: the fetched values, or null before the first fetch. */
    public A_2<Map<String, String>> b() {
        return l_2.e(values);
    }

    public Map<String, String> get() {
        return values;
    }

    public void put(Map<String, String> fetched) {
        values = fetched;
    }
}
