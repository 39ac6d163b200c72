// Stand-in for play-services-measurement's user-properties request into an AtomicReference (not served) under a readable name: it would ask the measurement service, which is not here, so running it does nothing.
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class PropertyTask implements Runnable {
    public PropertyTask(TaskExecutor executor, AtomicReference callbackRef, String tag, String value, SessionInfo session, boolean flag) {
    }

    @Override
    public void run() {
    }
}
