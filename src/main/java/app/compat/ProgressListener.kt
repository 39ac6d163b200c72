package app.compat

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

interface ProgressListener : DelegatableNode {
    /**
     * Called with the track as LayoutCoordinates. seekTo takes a Long.
     */
    fun onTrackChanged(track: LayoutCoordinates)

    fun seekTo(displayTime: Long)
}
