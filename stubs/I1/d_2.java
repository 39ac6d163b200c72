// Stand-in for Firebase Remote Config's activate step of fetchAndActivate under the shrinker's short name.
package I1;

import com.google.android.gms.tasks.SuccessContinuation;

import S3.A_2;
import S3.l_2;

public final class d_2 implements SuccessContinuation<Object> {
    public final M5.e_2 config;

    public d_2(M5.e_2 config) {
        this.config = config;
    }

    @Override
    public A_2<?> then(Object result) {
        return l_2.e(config.activate());
    }
}
