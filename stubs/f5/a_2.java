// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under the shrinker's short name: d parses a JSON array, a_3 is its ObjectParser.
package f5;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }

    public static List d(JsonReader reader, a_3 parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.a(reader));
        }
        reader.endArray();
        return list;
    }
}
