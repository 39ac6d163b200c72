package app.compat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertySet

interface ViewStateListener : Node {

    /**
     * Overlay state arrives as a PropertySet. Muted and buffering are queried separately.
     */
    fun applyOverlay(state: PropertySet)

    fun isMuted(): Boolean
    fun isBuffering(): Boolean
}
