package app.tasks;

/**
 * Passes the captured value to the target when run.
 *
 * @see Dispatcher
 */
public final class TimedRunnable implements Runnable {
    public final long delayMillis;
    public final Dispatcher target;

    public TimedRunnable(Dispatcher target, long delayMillis) {
        this.delayMillis = delayMillis;
        this.target = target;
    }

    @Override
    public final void run() {
        target.dispatch(delayMillis);
    }
}
