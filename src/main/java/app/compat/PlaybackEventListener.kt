package app.compat

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode

interface PlaybackEventListener : DelegatableNode {

    /**
     * The source arrives as a PointerEvent and the track as a PointerEventPass.
     */
    fun onSourceLoaded(mediaSource: PointerEvent, track: PointerEventPass, startPosition: Long)

    fun isReady(): Boolean

    fun onPrepared()

    fun onSeekComplete()

    fun onEnded()

    fun onStop()
}
