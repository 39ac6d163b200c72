// Stand-in for Play In-App Review's ReviewException under the shrinker's short name.
package B4;

import com.google.android.gms.common.api.Status;

public final class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.statusMessage);
        this.status = status;
    }
}
