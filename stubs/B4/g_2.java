// Stand-in for Play In-App Review's request to the review service (com.google.android.play.core.review.zzf) under the
// shrinker's short name. No review service can be reached here, so the request fails.
package B4;

import com.google.android.gms.common.api.Status;

import S3.j;

public final class g_2 implements Runnable {
    public final i_2 client;
    public final j<?> source;
    public final j<?> resultSource;

    public g_2(i_2 client, j<?> source, j<?> resultSource) {
        this.client = client;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        resultSource.setException(new a_2(new Status(-1, D4.a_2.a.get(-1), null, null)));
    }
}
