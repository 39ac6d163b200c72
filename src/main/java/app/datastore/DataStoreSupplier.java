package app.datastore;

import O1.q_2;

/**
 * Reads store.a again on every call, so nothing is cached here.
 */
public final class DataStoreSupplier implements B7.a_2 {
    public final q_2 store;

    public DataStoreSupplier(q_2 store) {
        this.store = store;
    }

    @Override
    public final Object b() {
        return this.store.a.createConnection();
    }
}
