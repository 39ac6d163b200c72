// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig) under the shrinker's short name.
// Its values come from a local JSON settings file, {"min_version": 121, "tts_model_url": "..."}, whose path is the
// system property firebase.remoteconfig.file. A key missing there (or no file) gives 0 or "".
package M5;

import com.google.firebase.remoteconfig.internal.d_2;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class e_2 {
    private static e_2 instance;

    /** The executor that the config work runs on. */
    public final Executor b = X4.o_2.INSTANCE;
    /** The fetch handler. */
    public final d_2 e = new d_2(b);
    /** The activated values: at start those of the settings file, as the last activated ones. */
    private volatile Map<String, String> active = readSettings();

    /** getInstance. */
    public static synchronized e_2 b() {
        if (instance == null) instance = new e_2();
        return instance;
    }

    /** getLong: 0 when the key is missing or not a number. */
    public long c(String key) {
        String value = active.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** getString: "" when the key is missing. */
    public String d(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** activate: makes the fetched values the active ones; false when nothing was fetched. */
    public boolean activate() {
        Map<String, String> fetched = e.e.get();
        if (fetched == null) return false;
        active = fetched;
        return true;
    }

    /** Reads the settings file; no file gives no values. */
    public static Map<String, String> readSettings() {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty("firebase.remoteconfig.file");
        if (path == null || !new File(path).isFile()) return values;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad remote config file " + path, e);
        }
        return values;
    }
}
