// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (its AutoValue class) under the shrinker's short name: a file's name and contents.
package e5;

public final class g_2 {
    public final String a;
    public final byte[] b;

    public g_2(String filename, byte[] contents) {
        this.a = filename;
        this.b = contents;
    }
}
