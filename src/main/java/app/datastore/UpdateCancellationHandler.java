package app.datastore;

import java.util.concurrent.CancellationException;

import O1.Z_2;
import o7.o_2;

public final class UpdateCancellationHandler implements B7.o_2 {
    @Override
    public final Object g(Object msgObj, Object throwableObj) {
        Z_2.a_2 msg = (Z_2.a_2) msgObj;
        Throwable th = (Throwable) throwableObj;
        // A null cause still fails the waiter, using a CancellationException.
        if (th == null) {
            th = new CancellationException("DataStore scope was cancelled before updateData could complete");
        }
        // Completes the message's waiter exceptionally with th.
        msg.b.S(th);
        return o_2.a;
    }
}
