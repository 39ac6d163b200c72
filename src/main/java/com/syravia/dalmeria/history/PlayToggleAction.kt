package com.syravia.dalmeria.history

import U.k1_2

import app.base.PlaybackController
import app.base.PlaybackState

class PlayToggleAction(
    private val playState: k1_2<PlaybackState>
) : C7.l_2(0), B7.a_2 {

    override fun b(): Any? {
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
        return o7.o_2.a
    }

}
