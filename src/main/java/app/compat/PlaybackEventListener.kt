package app.compat

import androidx.compose.ui.input.pointer.PointerEvent as InputEvent
import androidx.compose.ui.input.pointer.PointerEventPass as InputPass

interface PlaybackEventListener : Node {

    /**
     * The source arrives as an InputEvent and the track as an InputPass.
     */
    fun onSourceLoaded(mediaSource: InputEvent, track: InputPass, startPosition: Long)

    fun isReady(): Boolean

    fun onPrepared()

    fun onSeekComplete()

    fun onEnded()

    fun onStop()
}
