package playback

import app.base.PlaybackController

/**
 * The sleep timer's end: stops playback.
 */
class TimerCallback : Runnable {
    override fun run() {
        PlaybackController.stop()
    }
}
