/*
 * Serves three callback interfaces from one class. Method a parses a JSON object with name,
 * importance and frames into an e5.r_2. Method c picks its result from the type given at
 * construction, and method d stores Boolean.TRUE in CacheStore under "udr" whatever task it
 * receives.
 */
package app.dialog;

import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import report.ReportParser;
import web.CacheStore;

public final class ThreadFramesJsonAdapter implements S3.d_2, W4.e_2, f5.a_2.a_3 {
    /**
     * Only c reads this: 1 selects FirebaseSessionsRegistrar.d, and every other value selects the
     * ExecutorsRegistrar.c executor.
     */
    public final int type;

    public ThreadFramesJsonAdapter(final int type) {
        this.type = type;
    }

    public static StringBuilder checkedStringBuilder(String value, String message) {
        C7.k_2.d(value, message);
        return new StringBuilder();
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        // Unknown keys are skipped, and a key repeated within the object overwrites its earlier
        // value.
        reader.beginObject();
        String name = null;
        Integer importance = null;
        List frames = null;

        while (reader.hasNext()) {
            String key = reader.nextName();

            if (key.equals("frames")) {
                frames = f5.a_2.d(reader, new ReportParser(10));
                if (frames == null) {
                    throw new NullPointerException("Null frames");
                }
            } else if (key.equals("name")) {
                name = reader.nextString();
                if (name == null) {
                    throw new NullPointerException("Null name");
                }
            } else if (key.equals("importance")) {
                // nextInt throws if the value is not a number that fits in an int.
                importance = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();

        // All missing fields are collected before throwing. For example, an object with only name
        // gives "Missing required properties: importance frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }

        if (importance == null) {
            missing = missing + " importance";
        }

        if (frames == null) {
            missing = missing + " frames";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new e5.r_2(name, importance, frames);
    }

    @Override
    public Object c(W4.y_2 container) {
        switch (this.type) {
            case 1:
                return FirebaseSessionsRegistrar.d(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override
    public void d(S3.i_2 task) {
        CacheStore.putValue(Boolean.TRUE, "udr");
    }
}
