// Stand-in for Play In-App Review's client (com.google.android.play.core.review.zzi) under the shrinker's short name.
// There is no Play Store app here, so it has no connection to a review service and every request fails.
package B4;

import android.content.Context;

import C4.g_2;
import C4.p_2;

public final class i_2 {
    public static final g_2 c = new g_2("ReviewService");

    /** The connection to the Play Store's review service: none here. */
    public final p_2 a = null;
    /** The package asking for a review. */
    public final String b;

    public i_2(Context context) {
        b = context.getPackageName();
    }
}
