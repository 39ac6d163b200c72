/*
 * Fails the acknowledgement of an undelivered Message.Update, so whoever awaits it resumes with an
 * error instead of waiting forever. ErrorDispatchHandler applies it to every message left in the
 * closed queue.
 */
package app.datastore;

import java.util.concurrent.CancellationException;

import androidx.datastore.core.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateCancellationHandler implements Function2 {
    @Override
    public final Object invoke(Object msgObj, Object throwableObj) {
        Message.Update msg = (Message.Update) msgObj;
        Throwable th = (Throwable) throwableObj;
        // With no cause given, a CancellationException stands in, so the ack is still failed
        // rather than left pending.
        if (th == null) {
            th = new CancellationException("DataStore scope was cancelled before updateData could complete");
        }
        msg.getAck().completeExceptionally(th);
        return Unit.INSTANCE;
    }
}
