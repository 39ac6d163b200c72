package com.syravia.dalmeria.history

import androidx.compose.runtime.State

import app.base.PlaybackController
import app.base.PlaybackState

class PlayToggleAction(
    private val playState: State<PlaybackState>
) : () -> Unit {

    override fun invoke() {
        // Only PLAY stops playback. STOP or any other state starts it through
        // PlaybackController.resume().
        if (playState.value == PlaybackState.PLAY) {
            // Stop the reading and the playback service
            val events = PlaybackController.eventBus
            events.post(PlaybackState.STOP)
            events.post(PlaybackState.STOP_SERVICE)
        } else {
            PlaybackController.resume()
        }
    }

}
