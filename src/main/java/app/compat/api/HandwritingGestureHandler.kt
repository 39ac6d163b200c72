/*
 * Forwards stylus handwriting gestures and their previews to HandwritingDelegate when a text field
 * state exists. Without a state, a real gesture reports the failed code and a preview reports
 * false. dispatchGesture works out an integer result code, and any edits the gesture produces
 * leave through onGestureResult. The code is then delivered to the optional consumer, either on
 * the given executor or directly on the calling thread.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.compat.api

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import java.util.concurrent.Executor
import java.util.function.IntConsumer

/**
 * Passes stylus handwriting gestures on to [HandwritingDelegate] and reports
 * the result code to the caller's consumer.
 */
internal object HandwritingGestureHandler {

    fun dispatchGesture(
        state: LegacyTextFieldState?,
        selectionManager: TextFieldSelectionManager,
        gesture: HandwritingGesture,
        config: ViewConfiguration,
        executor: Executor?,
        consumer: IntConsumer?,
        onGestureResult: (EditCommand) -> Unit,
    ) {
        // The delegate is reached only with a non-null state. A null state skips the gesture and
        // uses HANDWRITING_GESTURE_RESULT_FAILED.
        val resultCode = if (state != null) {
            HandwritingDelegate.startGesture(
                state,
                gesture,
                selectionManager,
                config,
                onGestureResult,
            )
        } else {
            InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        }
        // A null consumer drops the result code, although the gesture has already run.
        if (consumer != null) {
            if (executor != null) {
                executor.execute { consumer.accept(resultCode) }
            } else {
                consumer.accept(resultCode)
            }
        }
    }

    fun dispatchPreviewGesture(
        state: LegacyTextFieldState?,
        selectionManager: TextFieldSelectionManager,
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?,
    ): Boolean {
        // The delegate's answer is returned as is. The cancellation signal is passed through
        // unchanged, even when null.
        return state?.let {
            HandwritingDelegate.startPreviewGesture(
                it,
                gesture,
                selectionManager,
                cancellationSignal,
            )
        } ?: false
    }
}
