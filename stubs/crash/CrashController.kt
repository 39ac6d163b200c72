// Readable-name stand-in for Crashlytics' CrashlyticsController (not served): worker is its background worker, which runs submitted steps one after another on its own thread.
package crash

import S3.A_2
import S3.l_2
import tasks.Task
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class CrashController {
    @JvmField
    val worker = Worker()

    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        /** submitTask: the task the step gives, once the step has run on the worker's thread. */
        fun submit(step: Callable<Task>): Task =
            l_2.c(executor, step).g(executor) { done -> done.h()?.let { throw it }; done.i() as A_2<*> }
    }
}
