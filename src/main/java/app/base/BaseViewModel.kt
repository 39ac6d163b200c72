package app.base

import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base ViewModel class that provides common functionality for all ViewModels.
 * Includes loading state management and error handling.
 *
 * Extended by specific ViewModel types.
 */
open class BaseViewModel : ViewModel() {

    // Loading state for the UI
    val loadingState = MutableStateFlow(false)

    // Error channel for emitting errors to UI
    val errorChannel = MutableSharedFlow<Throwable>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Exception handler that:
     * - Stops loading state
     * - Records the crash
     * - Emits error to UI via channel
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        loadingState.value = false
        // The handler runs after loading is cleared, so a failed coroutine never leaves the
        // spinner up.
        exception.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(exception)
        // tryEmit never suspends. With no active collector the error is dropped, since there is no
        // replay. In a burst, only the newest pending error is kept.
        errorChannel.tryEmit(exception)
    }
}
