// Stand-in for Play services' com.google.android.gms.tasks.Tasks under the shrinker's short name.
package S3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    /** call: runs the callable through the executor; its value or failure ends the task. */
    public static <T> A_2<T> c(Executor executor, Callable<T> callable) {
        A_2<T> task = new A_2<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    /** forException. */
    public static <T> A_2<T> d(Exception e) {
        A_2<T> task = new A_2<>();
        task.setException(e);
        return task;
    }

    /** forResult. */
    public static <T> A_2<T> e(T value) {
        A_2<T> task = new A_2<>();
        task.setResult(value);
        return task;
    }
}
