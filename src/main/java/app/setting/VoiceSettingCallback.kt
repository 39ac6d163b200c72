/*
 * Shared callback whose kind picks its behaviour. Kind 0 drops the value. Any other kind treats
 * the value as a playback speed: it posts SetSpeed on PlaybackController's event bus and stores
 * the rate in CacheStore under the key aac.
 */
package app.setting

import app.base.PlaybackController
import app.base.SetSpeed
import web.CacheStore

internal class VoiceSettingCallback(
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Read-only text field: edits are ignored.
            0 -> Unit
            else -> {
                // A null or non-numeric value makes this cast throw. An Int 2 becomes 2.0f.
                val speed = (value as Number).toFloat()
                PlaybackController.eventBus.post(
                    SetSpeed(
                        rate = speed
                    )
                )
                CacheStore.putValue(value = speed, key = "aac")
            }
        }
    }

    companion object {
        val IGNORE_TEXT = VoiceSettingCallback(0)
        val SET_SPEED = VoiceSettingCallback(1)
    }
}
