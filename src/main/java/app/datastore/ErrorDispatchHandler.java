package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import O1.h0_2;

/**
 * Forwards the cause to the close handler, closes the message queue and fails every message still in it.
 */
public final class ErrorDispatchHandler implements Function1 {
    public final Function1 onComplete;
    public final h0_2 actor;
    public final Function2 onUndeliveredElement;

    /**
     * onComplete and onUndeliveredElement must be the close and cancellation handlers shown here.
     */
    public ErrorDispatchHandler(StoreCloseHandler onComplete, h0_2 actor, UpdateCancellationHandler onUndeliveredElement) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // The close handler runs first, before the queue is closed.
        onComplete.invoke(cause);
        // Closes the queue with the cause so no further messages can be queued.
        actor.c.close(cause);
        while (true) {
            Object next = actor.c.e();
            // This result type is treated as empty and ends the loop.
            if (next instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {
                next = null;
            }
            if (next == null) {
                return Unit.INSTANCE;
            }
            // Each leftover message is failed with the same cause. A null cause becomes a
            // CancellationException.
            onUndeliveredElement.invoke(next, cause);
        }
    }
}
