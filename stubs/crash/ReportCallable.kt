// Readable-name stand-in for the Crashlytics step that sends (or, without the flag, deletes) the stored crash reports (not served): there are none here, so it ends at once.
package crash

import S3.l_2
import tasks.Task
import tasks.TaskStep
import java.util.concurrent.Callable

class ReportCallable(private val step: TaskStep, private val send: Boolean) : Callable<Task> {
    override fun call(): Task = l_2.e(null)
}
