// Readable-name stand-in for Play services' SuccessContinuation as Crashlytics uses it: subscribeWithFlag is then(result).
package tasks

interface TaskStep {
    fun subscribeWithFlag(o: Any?): Task
}
