// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under the shrinker's short name.
package M5;

public final class j {
    /** fetchTimeoutInSeconds. */
    public final long a;
    /** minimumFetchIntervalInSeconds. */
    public final long b;

    /** Builder.build. */
    public j(a_2 builder) {
        a = builder.a;
        b = builder.b;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static final class a_2 {
        public long a = 60L;
        public long b = com.google.firebase.remoteconfig.internal.d_2.i;
    }
}
