/*
 * Dispose handle that withdraws callback through owner.B.removeCallbacks, the same action
 * CancelOnErrorCallback takes when invoked.
 */
package app.async;

import N7.f_2;

import kotlinx.coroutines.DisposableHandle;

public final class RunnableCanceller implements DisposableHandle {
    public final f_2 owner;
    public final Runnable callback;

    public RunnableCanceller(f_2 owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        owner.B.removeCallbacks(callback);
    }
}
