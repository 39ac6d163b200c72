package app.datastore;

import kotlin.jvm.functions.Function1;

import O1.W_2;
import O1.l0_2;
import O1.q_2;
import o7.o_2;

public final class StoreCloseHandler implements Function1 {
    public final q_2 store;

    public StoreCloseHandler(q_2 store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        q_2 owner = store;
        if (th != null) {
            // Only a non-null cause is passed on to h. A normal close skips this.
            owner.h.i(new W_2(th));
        }
        // Only close the lazily created value if it was ever initialised.
        if (owner.j_2.A != o7.n_2.a) {
            ((l0_2) owner.j_2.getValue()).close();
        }
        return o_2.a;
    }
}
