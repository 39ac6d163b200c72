// Stand-in for a Firebase Crashlytics analytics-event receiver under the shrinker's short name: e(params) receives an event's parameters.
package t3;

import android.os.Bundle;

public interface j {
    void e(Bundle params);
}
