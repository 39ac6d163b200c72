// Stand-in for Play services' Task implementation (com.google.android.gms.tasks.zzw) under the shrinker's short name.
package S3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class A_2<T> extends i_2 {
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public Exception h() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T i() {
        synchronized (lock) {
            return result;
        }
    }

    /** isCanceled: these tasks have no cancel path. */
    @Override
    public boolean j() {
        return false;
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** addOnCompleteListener: the listener runs on the main thread. */
    public A_2<T> n(d_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        return addOnCompleteListener(main::post, listener);
    }

    /** addOnCompleteListener(Activity, listener): on the main thread, as n. */
    public A_2<T> b(Activity activity, d_2 listener) {
        return n(listener);
    }

    /** continueWithTask: the continuation gets this task once it ends and gives the next one. */
    public A_2<Object> g(Executor executor, a_2 continuation) {
        A_2<Object> next = new A_2<>();
        addOnCompleteListener(executor, task -> {
            try {
                next.follow((A_2<?>) continuation.f(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** onSuccessTask: a failure passes on unchanged; a result goes to the continuation. */
    public A_2<Object> m(Executor executor, SuccessContinuation<? super T> continuation) {
        A_2<Object> next = new A_2<>();
        addOnCompleteListener(executor, task -> {
            Exception failure = task.h();
            if (failure != null) {
                next.setException(failure);
                return;
            }
            try {
                next.follow(continuation.then(i()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Runs the listener through the executor once the task has ended (at once if it has). */
    public A_2<T> addOnCompleteListener(Executor executor, d_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.d(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Ends this task as the other one ends. */
    @SuppressWarnings("unchecked")
    private void follow(A_2<?> other) {
        other.addOnCompleteListener(Runnable::run, task -> {
            if (task.h() != null) setException(task.h());
            else setResult((T) task.i());
        });
    }

    void setResult(T value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) call.run();
    }
}
