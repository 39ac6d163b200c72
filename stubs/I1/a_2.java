// Stand-in for Firebase Sessions' EventGDTLogger::encode transformer (a datatransport Transformer) under the shrinker's short name: holds the logger; nothing here applies it.
package I1;

public final class a_2 {
    public final Object logger;

    public a_2(Object logger) {
        this.logger = logger;
    }
}
