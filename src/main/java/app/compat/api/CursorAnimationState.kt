package app.compat.api

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Blinks the cursor by toggling [cursorAlpha] between 1 and 0 every 500 ms.
 */
internal class CursorAnimationState {
    /**
     * Starts at 0, so the cursor stays hidden until an animation runs.
     */
    val cursorAlpha = mutableFloatStateOf(0f)

    val animationJob = AtomicReference<Job?>()

    /**
     * Takes the running animation job, starts a new animation that first cancels it,
     * and registers the new job in [animationJob].
     * Returns true if the new job was registered, false if another job was registered first.
     */
    suspend fun snapToVisibleAndAnimate(): Boolean = with(CoroutineScope(currentCoroutineContext())) {
        // Emptying the slot first lets the compareAndSet below register the new job; the old job
        // is cancelled inside animate. The animation runs in the caller's job, so this returns.
        val existingJob = animationJob.getAndSet(null)
        val newJob = launch { animate(existingJob) }
        while (true) {
            // Retries only while the slot is still empty; a job registered by another caller makes
            // this return false, and the new job is cancelled.
            if (animationJob.compareAndSet(null, newJob)) return@with true
            if (animationJob.get() == null) continue
            newJob.cancel()
            return@with false
        }
        @Suppress("UNREACHABLE_CODE")
        false
    }

    private suspend fun animate(waitingOnJob: Job?) {
        // The old loop is joined first, so its finally has already run before alpha is set to 1.
        waitingOnJob?.cancelAndJoin()
        try {
            while (true) {
                cursorAlpha.floatValue = 1f
                delay(500L)
                cursorAlpha.floatValue = 0f
                delay(500L)
            }
        } finally {
            // Cancellation always leaves the cursor hidden.
            cursorAlpha.floatValue = 0f
        }
    }
}
