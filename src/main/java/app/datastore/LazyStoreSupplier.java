package app.datastore;

import O1.l0_2;
import O1.q_2;

/**
 * Calling this initialises j_2, so StoreCloseHandler will later close it.
 */
public final class LazyStoreSupplier implements B7.a_2 {
    public final q_2 store;

    public LazyStoreSupplier(q_2 store) {
        this.store = store;
    }

    @Override
    public final Object b() {
        return ((l0_2) store.j_2.getValue()).a();
    }
}
