package app.tasks;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Obtains a session from the service's {@link TaskExecutor} and posts an {@link EventTask}
 * carrying the captured callback, strings and flag.
 *
 * @see TaskExecutor
 * @see EventTask
 */
public final class MeasurementTask implements Runnable {
    public final n0_2 callback;
    public final String key;
    public final String data;
    public final boolean enabled;
    public final AppMeasurementDynamiteService service;

    public MeasurementTask(AppMeasurementDynamiteService service, n0_2 callback, String key, String data, boolean enabled) {
        this.callback = callback;
        this.key = key;
        this.data = data;
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void run() {
        TaskExecutor executor = service.d.getTaskExecutor();
        executor.begin();
        executor.prepare();
        SessionInfo session = executor.obtainSession(false);

        executor.post(new EventTask(executor, this.key, this.data, session, this.enabled, this.callback));
    }
}
