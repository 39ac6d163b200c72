// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaKt (c0.c_2): c is rememberComposableLambda(key, tracked = true, block).
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
