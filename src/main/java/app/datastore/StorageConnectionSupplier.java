/*
 * Asks store.a to create a connection on each invoke. Nothing here keeps the result, so a caller
 * wanting one connection must hold on to it.
 */
package app.datastore;

import O1.q_2;
import kotlin.jvm.functions.Function0;

public final class StorageConnectionSupplier implements Function0 {
    public final q_2 store;

    public StorageConnectionSupplier(q_2 store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        return this.store.a.createConnection();
    }
}
