// Stand-in for play-services-measurement's service host (not served) under a readable name: the task executor it holds.
package app.tasks;

public class ServiceHost {
    private final TaskExecutor taskExecutor = new TaskExecutor();

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }
}
