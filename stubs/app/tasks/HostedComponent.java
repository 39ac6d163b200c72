// Stand-in for a play-services-measurement component (not served) under a readable name: host is the service host it belongs to.
package app.tasks;

public class HostedComponent {
    public Object host;
}
