// Stand-in for Crashlytics' report JSON transform (frame parser) under the readable name the code gives it.
package report;

import android.util.JsonReader;
import java.io.IOException;

public final class ReportParser implements f5.a_2.a_3 {
    public final int type;

    public ReportParser(int type) {
        this.type = type;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
