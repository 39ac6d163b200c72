/*
 * Wraps an exception as a Result.Failure and rethrows it later; throwOnFailure returns normally
 * for any other value.
 */
@file:JvmName("ResultKt")

package o7

fun createFailure(exception: Throwable): Result.Failure =
    Result.Failure(exception)

fun throwOnFailure(o: Any?) {
    if (o is Result.Failure) throw o.exception
}
