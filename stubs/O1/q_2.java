// Stand-in for androidx.datastore.core.DataStoreImpl under the shrinker's short name: wraps a real store; a, h and j_2 are its private storage, inMemoryCache and storageConnectionDelegate (read once by reflection).
package O1;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Storage;

import java.lang.reflect.Field;

import kotlin.Lazy;

public final class q_2 {
    public final Storage<?> a;
    public final DataStoreInMemoryCache h;
    public final Lazy<?> j_2;

    public q_2(DataStoreImpl<?> store) {
        a = (Storage<?>) read(store, "storage");
        h = (DataStoreInMemoryCache) read(store, "inMemoryCache");
        j_2 = (Lazy<?>) read(store, "storageConnectionDelegate");
    }

    private static Object read(DataStoreImpl<?> store, String name) {
        try {
            Field field = DataStoreImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
