/*
 * Function1 that withdraws callback through owner.B.removeCallbacks and returns Unit. The cause
 * argument is ignored, so null, cancellation and failure all lead to the same removal.
 */
package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import N7.f_2;

public final class CancelOnErrorCallback implements Function1 {
    public final f_2 owner;
    public final Runnable callback;

    public CancelOnErrorCallback(f_2 owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object cause) {
        owner.B.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}
