/*
 * Close handler for q_2, invoked first by ErrorDispatchHandler before its queue is closed. A
 * non-null cause is published to store.h as a Final state through tryUpdate. A null cause skips
 * that update, but the connection held in store.j_2 is still closed.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.datastore.core.Final;
import androidx.datastore.core.StorageConnection;
import O1.q_2;

public final class StoreCloseHandler implements Function1 {
    public final q_2 store;

    public StoreCloseHandler(q_2 store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            store.h.tryUpdate(new Final(th));
        }
        // Only close the lazily created value if it was ever initialised.
        if (store.j_2.isInitialized()) {
            ((StorageConnection) store.j_2.getValue()).close();
        }
        return Unit.INSTANCE;
    }
}
