// Stand-in for the shrinker's merged lambda class B2.j; kind 4 is Remote Config's step after a fetch, which drops the fetched values.
package B2;

import com.google.android.gms.tasks.SuccessContinuation;

import S3.A_2;
import S3.l_2;

public final class j implements SuccessContinuation<Object> {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }

    @Override
    public A_2<?> then(Object result) {
        return l_2.e(null);
    }
}
