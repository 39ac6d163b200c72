// Stand-in for a Play-services result callback binder under the shrinker's short name: completes its task source; there is no service here to call it.
package I3;

import android.os.Binder;

public final class c_2 extends Binder {
    public final S3.j<?> source;

    public c_2(S3.j<?> source) {
        this.source = source;
    }
}
