/*
 * Voice choice event; PlaybackController.setVoice stores both fields and posts it again.
 */
package app.base

data class SetVoice(
    val voiceId: String,
    val voiceType: String
)
