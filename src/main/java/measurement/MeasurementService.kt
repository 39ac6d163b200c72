/*
 * Turns the Android attribution measurement manager's callback calls into suspend functions. Each
 * override suspends the coroutine and passes the manager an executor plus an outcome receiver
 * built from the continuation. The coroutine then resumes with the reported result or throws the
 * reported error.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.compat.ads.MeasurementCompat
import app.compat.api.DeletionRequestCompat
import app.compat.api.NoOpCompat
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementService {

    /**
     * Returns the status code the platform reports for the measurement API.
     */
    abstract suspend fun getMeasurementStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent)

    abstract suspend fun registerTrigger(trigger: Uri)

    class MeasurementServiceImpl(context: Context) : MeasurementService() {

        // The !! throws at construction when the platform has no such system service.
        private val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        override suspend fun getMeasurementStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    DirectExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }

        override suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent
        ) {
            // Typed Any because the returned result is discarded; only success or failure matters.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    DirectExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            // Suspends until the manager reports the trigger registration's outcome; cancelling
            // the coroutine ends the wait but does not withdraw the request.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    trigger,
                    DirectExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionRequestCompat.createDeletionRequestBuilder()
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                MeasurementCompat.createBuilder()
                throw NullPointerException()
            }
        }

        suspend fun registerAppSource(request: AppRegistrationParams) {
            suspendCancellableCoroutine<Any> {
                NoOpCompat.noOp()
                throw NullPointerException()
            }
        }
    }
}
