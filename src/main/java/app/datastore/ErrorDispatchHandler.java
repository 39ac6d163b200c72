package app.datastore;

import kotlin.jvm.functions.Function1;

import O1.h0_2;
import o7.o_2;

/**
 * Forwards the cause to the close handler, closes the message queue and fails every message still in it.
 */
public final class ErrorDispatchHandler implements Function1 {
    public final Function1 onCancel;
    public final h0_2 state;
    public final B7.o_2 merge;

    /**
     * onCancel and merge must be the close and cancellation handlers shown here.
     */
    public ErrorDispatchHandler(StoreCloseHandler onCancel, h0_2 state, UpdateCancellationHandler merge) {
        this.onCancel = onCancel;
        this.state = state;
        this.merge = merge;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // The close handler runs first, before the queue is closed.
        onCancel.invoke(cause);
        h0_2 state = this.state;
        // Closes the queue with the cause so no further messages can be queued.
        state.c.close(cause);
        while (true) {
            Object next = state.c.e();
            // This result type is treated as empty and ends the loop.
            if (next instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {
                next = null;
            }
            if (next == null) {
                return o_2.a;
            }
            // Each leftover message is failed with the same cause. A null cause becomes a
            // CancellationException.
            merge.g(next, cause);
        }
    }
}
