/*
 * Returns the coordinator of the DataStoreImpl's storage connection. It looks up the connection on
 * every invoke and caches nothing itself.
 */
package app.datastore;

import androidx.datastore.core.DataStoreImpl;
import kotlin.jvm.functions.Function0;

public final class CoordinatorSupplier implements Function0 {
    public final DataStoreImpl store;

    public CoordinatorSupplier(DataStoreImpl store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        return store.getStorageConnection$datastore_core_release().getCoordinator();
    }
}
