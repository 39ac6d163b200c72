// Stand-in for Play Core's logger under the shrinker's short name.
package C4;

import android.util.Log;

import java.util.Locale;

public final class g_2 {
    /** The name put before each message. */
    public final String a;

    public g_2(String name) {
        a = name;
    }

    /** Logs an info line under the tag PlayCore. */
    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", b(a, format, args));
    }

    /** The line for the log: the name, then the formatted message. */
    public static String b(String name, String format, Object[] args) {
        return name + " : " + String.format(Locale.US, format, args);
    }
}
