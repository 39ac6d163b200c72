// Stand-in for Play services' SuccessContinuation (the code never names it, so it keeps its real name).
package com.google.android.gms.tasks;

public interface SuccessContinuation<T> {
    /** Gets the result of a successful task and gives the next task. */
    S3.A_2<?> then(T result) throws Exception;
}
