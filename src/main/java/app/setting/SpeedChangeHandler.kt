package app.setting

import app.playback.PitchChangedEvent
import app.base.PlaybackController
import web.CacheStore

object SpeedChangeHandler : (Float) -> Unit {
    override fun invoke(speed: Float) {
        // Used as the pitch slider's second callback: posts the value, then stores it under "aad".
        PlaybackController.eventBus.e(PitchChangedEvent(speed))
        CacheStore.putValue(speed, "aad")
    }
}
