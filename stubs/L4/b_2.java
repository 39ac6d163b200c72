// Stand-in name for androidx.compose.runtime.SnapshotStateKt (L4.b_2): i is StateFlow.collectAsState(), j Flow.collectAsState(initial, context).
package L4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    public static <T> State<T> i(StateFlow<? extends T> flow, Composer composer) {
        // Always passes 0 as the changed flags, unlike a compiled collectAsState call; default bit
        // 1 makes the null context EmptyCoroutineContext.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static <T extends R, R> State<R> j(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
