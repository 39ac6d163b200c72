// Stand-in for Play In-App Review's result receiver of the review dialog (com.google.android.play.core.review.zzc) under the
// shrinker's short name: the flow's task ends when the dialog reports back.
package B4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import S3.j;

public final class e_2 extends ResultReceiver {
    public final j<Object> source;

    public e_2(Handler handler, j<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
