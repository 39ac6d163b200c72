/*
 * Serves as the pitch slider's callback: posts SetPitch with the value on the event bus, then
 * stores the value under "aad".
 */
package app.setting

import app.base.SetPitch
import app.base.PlaybackController
import web.CacheStore

object SpeedChangeHandler : (Float) -> Unit {
    override fun invoke(speed: Float) {
        PlaybackController.eventBus.post(SetPitch(speed))
        CacheStore.putValue(speed, "aad")
    }
}
