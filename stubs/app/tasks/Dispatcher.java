// Stand-in for the receiver of TimedRunnable's dispatch(long) (a play-services-measurement internal; not served).
package app.tasks;

public interface Dispatcher {
    void dispatch(long delayMillis);
}
