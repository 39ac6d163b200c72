// Stand-in for play-services-measurement's service client (not served) under a readable name: begin() and prepare() stand for its worker-thread and set-up checks (nothing to check here); post hands a task on.
package app.tasks;

public class TaskExecutor {
    public void begin() {
    }

    public void prepare() {
    }

    public SessionInfo obtainSession(boolean flag) {
        return new SessionInfo();
    }

    public void post(Runnable task) {
        task.run();
    }
}
