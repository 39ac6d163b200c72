// Stand-in for play-services-measurement's app metadata (not served) under a readable name: the session a task carries.
package app.tasks;

public final class SessionInfo {
}
