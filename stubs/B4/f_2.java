// Stand-in for Play In-App Review's ReviewManager (com.google.android.play.core.review.zzd) under the shrinker's short name.
// The shrinker merged into it the listener that forgets a request once its task has ended.
package B4;

import android.os.Handler;
import android.os.Looper;

import C4.p_2;
import S3.d_2;
import S3.i_2;
import S3.j;

public final class f_2 implements d_2 {
    /** The client (as manager), or the service connection (as listener). */
    public final Object z;
    /** The main-thread handler (as manager), or the request's completion source (as listener). */
    public final Object A;

    public f_2(B4.i_2 client) {
        z = client;
        A = new Handler(Looper.getMainLooper());
    }

    public f_2(p_2 service, j<?> source) {
        z = service;
        A = source;
    }

    @Override
    public void d(i_2 task) {
        p_2 service = (p_2) z;
        synchronized (service.f) {
            service.e.remove(A);
        }
    }
}
