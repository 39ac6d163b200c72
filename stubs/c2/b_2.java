// Stand-in name for androidx.lifecycle.compose.FlowExtKt (c2.b_2): a is StateFlow.collectAsStateWithLifecycle().
package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    /**
     * Unlike the library function, this stub always uses its defaults (mask 7): the current
     * lifecycle owner, STARTED and an empty context.
     */
    public static <T> State<T> a(StateFlow<? extends T> flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
