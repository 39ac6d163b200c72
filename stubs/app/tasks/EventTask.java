// Stand-in for play-services-measurement's user-properties request (not served) under a readable name: it would ask the measurement service, which is not here, so running it does nothing.
package app.tasks;

import com.google.android.gms.internal.measurement.n0_2;

public final class EventTask implements Runnable {
    public EventTask(TaskExecutor executor, String key, String data, SessionInfo session, boolean enabled, n0_2 callback) {
    }

    @Override
    public void run() {
    }
}
