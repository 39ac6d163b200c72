// Stand-in for the body of Firebase Remote Config's setConfigSettingsAsync under the shrinker's short name: stores the settings.
package M5;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    public final e_2 config;
    public final j settings;

    public d_2(e_2 config, j settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        Bundle metadata = config.e.g.a;
        metadata.putLong("fetch_timeout_in_seconds", settings.a);
        metadata.putLong("minimum_fetch_interval_in_seconds", settings.b);
        return null;
    }
}
