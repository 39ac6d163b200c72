// Readable-name stand-in for Compose foundation's internal HandwritingGestureApi34 (legacy text field perform/preview).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compat.api

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand

internal object HandwritingDelegate {
    fun startGesture(
        state: LegacyTextFieldState,
        gesture: HandwritingGesture,
        selectionManager: TextFieldSelectionManager,
        config: ViewConfiguration,
        onGestureResult: (EditCommand) -> Unit,
    ): Int = with(HandwritingGestureApi34) { state.performHandwritingGesture(gesture, selectionManager, config, onGestureResult) }

    fun startPreviewGesture(
        state: LegacyTextFieldState,
        gesture: PreviewableHandwritingGesture,
        selectionManager: TextFieldSelectionManager,
        cancellationSignal: CancellationSignal?,
    ): Boolean = with(HandwritingGestureApi34) { state.previewHandwritingGesture(gesture, selectionManager, cancellationSignal) }
}
