package app.async;

import M7.X_2;
import N7.f_2;

import android.os.Handler;

/**
 * Withdraws a pending callback from the owner's handler when the handle is disposed.
 */
public final class RunnableCanceller implements X_2 {
    public final f_2 owner;
    public final Runnable callback;

    public RunnableCanceller(f_2 owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override  // M7.X_2
    public final void b() {
        f_2 owner = this.owner;
        Handler handler = owner.B;
        Runnable runnable = this.callback;
        // Does nothing if the runnable is no longer queued.
        handler.removeCallbacks(runnable);
    }
}
