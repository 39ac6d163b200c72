// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread under the shrinker's short name.
package e5;

import java.util.List;

public final class r_2 {
    public final String name;
    public final Integer importance;
    public final List frames;

    public r_2(String name, Integer importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
