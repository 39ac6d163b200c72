// Stand-in for Play In-App Review's error-code tables (com.google.android.play.core.review.model) under the shrinker's short name.
package D4;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    /** Message of each error code. */
    public static final HashMap<Integer, String> a = new HashMap<>();
    /** Name of each error code in ReviewErrorCode. */
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
