package app.compat

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface ViewStateListener : DelegatableNode {

    /**
     * Overlay state arrives as a SemanticsPropertyReceiver. Muted and buffering are queried separately.
     */
    fun applyOverlay(state: SemanticsPropertyReceiver)

    fun isMuted(): Boolean
    fun isBuffering(): Boolean
}
