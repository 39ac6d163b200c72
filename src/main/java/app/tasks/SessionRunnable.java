package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Obtains a session from the owner's {@link TaskExecutor} and posts a {@link PropertyTask}
 * carrying the captured reference, strings and flag.
 *
 * @see PropertyTask
 */
public final class SessionRunnable implements Runnable {
    public final HostedComponent owner;
    public final AtomicReference callbackRef;
    public final String tag;
    public final String value;
    public final boolean flag;

    public SessionRunnable(HostedComponent owner, AtomicReference callbackRef, String tag, String value, boolean flag) {
        this.callbackRef = callbackRef;
        this.tag = tag;
        this.value = value;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskExecutor executor = ((ServiceHost) owner.host).getTaskExecutor();
        executor.begin();
        executor.prepare();
        SessionInfo session = executor.obtainSession(false);
        executor.post(new PropertyTask(executor, this.callbackRef, this.tag, this.value, session, this.flag));

    }
}
