/*
 * Common contract for speech engine handlers: speak, stop and shut down.
 */
package tts

import model.Chapter

interface TtsHandler {
     fun onPlaybackChanged(chapter: Chapter?)
     fun speak(chapter: Chapter?)
     fun shutdown()
     fun stop()
     fun getEngineName(): String
}
