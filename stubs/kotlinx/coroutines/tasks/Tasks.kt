// Stand-in for kotlinx-coroutines-play-services' Task.await (the library needs play-services-tasks, which is not served here).
package kotlinx.coroutines.tasks

import S3.A_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Suspends until the task ends: gives its result or throws its failure. */
suspend fun <T> A_2<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener({ it.run() }) { task ->
        val failure = task.h()
        if (failure != null) continuation.resumeWithException(failure) else continuation.resume(i())
    }
}
