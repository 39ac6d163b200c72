// Stand-in for Firebase Remote Config's ConfigMetadataClient (the code never names it, so it keeps its real name).
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

public final class ConfigMetadataClient {
    /** The stored settings and fetch times, kept in memory in place of the SDK's shared preferences. */
    public final Bundle a = new Bundle();
}
