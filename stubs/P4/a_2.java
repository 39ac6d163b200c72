// Stand-in for Firebase's AnalyticsConnector under the shrinker's short name: f(origin, name, params) is logEvent.
package P4;

import android.os.Bundle;

public interface a_2 {
    void f(String origin, String name, Bundle params);
}
