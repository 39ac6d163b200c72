package app.datastore;

import androidx.datastore.core.DataStoreImpl;

/**
 * Calling this initialises j_2, so StoreCloseHandler will later close it.
 */
public final class LazyStoreSupplier implements B7.a_2 {
    public final DataStoreImpl store;

    public LazyStoreSupplier(DataStoreImpl store) {
        this.store = store;
    }

    @Override
    public final Object b() {
        return store.getStorageConnection$datastore_core_release().getCoordinator();
    }
}
