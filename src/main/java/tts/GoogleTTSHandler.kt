/*
 * Drives the platform TextToSpeech engine through a chapter's lines and keeps its rate, pitch and
 * voice in step with stored settings and bus events. The constructor reads saved settings,
 * subscribes to the event bus and creates the engine. Nothing is spoken until start() sets ready;
 * speak() then queues each line from the chapter's progress onward on a single-thread coroutine
 * scope. SetPitch, SetSpeed and SetVoice events update the values and, once ready, stop the engine
 * and ask the service to restart playback. After release(), the playback, settings and stop
 * methods return early.
 */
package tts

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.util.Log
import app.base.PlaybackController
import app.base.NoTtsEvent
import app.base.PlaybackState
import app.base.SetPitch
import app.base.SetSpeed
import app.base.SetVoice
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import model.Chapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import web.CacheStore
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import java.util.concurrent.Executors

class GoogleTTSHandler(@JvmField val service: PlayerService) : TtsHandler {

    /**
     * Becomes true only in start(); until then speak() and onPlaybackChanged() do nothing, and the
     * setting handlers only store their values.
     */
    private var ready = false
    /**
     * Set only by release() and never reset, so a released handler stays inert.
     */
    private var released = false
    /**
     * The engine rate is 0.7 times the user's speed factor, so a factor of 1 speaks at 0.7.
     */
    private var speechRate = 0.7f
    private var pitch = 1f
    /**
     * One thread runs every queued speak call, so lines reach the engine in launch order;
     * shutdown() closes this dispatcher.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    lateinit var textToSpeechEngine: TextToSpeech
    private var voiceIndex = 1

    /**
     * Before each utterance starts, the current rate and voice index are applied to the engine
     * again, picking up values changed by events after the lines were queued.
     */
    @JvmField val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            textToSpeechEngine.setSpeechRate(speechRate)
            selectVoice(voiceIndex)
        }

        override fun onDone(utteranceId: String?) {
            service.advanceChapter()
        }

        override fun onError(utteranceId: String?) {}
    }

    init {
        EventBus.getDefault().register(this)
        // Stored factors default to 1; the rate gets the same 0.7 scaling as adjustSpeechRate,
        // while the pitch is used unscaled.
        speechRate = CacheStore.cache.getFloat("aac", 1f) * 0.7f
        pitch = CacheStore.cache.getFloat("aad", 1f) * 1f
        // A saved label like "Giọng 3" becomes 3; an empty or non-numeric value falls back to
        // voice 1.
        voiceIndex =
            CacheStore.getString("google_selected_voice", "").replace("Giọng ", "").trim().toIntOrNull() ?: 1

        // Initialisation is reported to TtsEngineInitListener, which receives this handler; every
        // new engine instance needs the progress listener attached, as onVoiceChanged also does.
        textToSpeechEngine = TextToSpeech(service, TtsEngineInitListener(this))
        textToSpeechEngine.setOnUtteranceProgressListener(utteranceListener)
    }

    /**
     * Restarts speech for the new chapter only when ready; before that, the change is ignored.
     */
    override fun onPlaybackChanged(chapter: Chapter?) {
        if (released) return
        if (ready) {
            stop()
            speak(chapter)
        }
    }

    @Subscribe
    fun adjustPitch(event: SetPitch) {
        if (released) return
        // The pitch is the event value unscaled, so 1.2 gives an engine pitch of 1.2.
        pitch = 1f * event.value
        if (ready) {
            textToSpeechEngine.setPitch(pitch)
            textToSpeechEngine.stop()
            service.restartPlayback()
        }
    }

    @Subscribe
    fun adjustSpeechRate(event: SetSpeed) {
        if (released) return
        // Example: a SetSpeed value of 2 gives an engine rate of 1.4.
        speechRate = 0.7f * event.value
        if (ready) {
            textToSpeechEngine.setSpeechRate(speechRate)
            textToSpeechEngine.stop()
            service.restartPlayback()
        }
    }

    override fun speak(chapter: Chapter?) {
        Log.e("tts_dbg", "speak 1")
        if (released || !ready) return
        Log.e("tts_dbg", "speak 2")
        stop()
        if (chapter == null) return
        val texts = chapter.contentList ?: return
        val startIndex = chapter.progress
        for (i in startIndex until texts.size) {
            scope.launch {
                // The utterance id is the text's hash, so repeated identical lines share an id.
                textToSpeechEngine.speak(
                    texts[i],
                    TextToSpeech.QUEUE_ADD,
                    null,
                    texts[i].hashCode().toString()
                )
            }
        }
    }

    /**
     * Marks the engine ready and applies the stored rate, pitch and voice; playback is restarted
     * only when the voice type is not "ai" and the player is playing or loading.
     */
    fun start() {
        ready = true
        textToSpeechEngine.setSpeechRate(speechRate)
        textToSpeechEngine.setPitch(pitch)
        selectVoice(voiceIndex)

        val voiceType = CacheStore.cache.getString("voice_type", "") ?: ""
        if (voiceType == "ai") return
        if (PlayerService.playState == PlaybackState.PLAY || PlayerService.playState == PlaybackState.LOADING) {
            Log.e("tts_dbg2", "play 1")

            service.restartPlayback()
        }
    }

    /**
     * Marks the handler released; unless the voice type is "ai", it also stops playback and posts
     * NoTtsEvent.
     */
    fun release() {
        released = true
        val voiceType = CacheStore.cache.getString("voice_type", "") ?: ""
        if (voiceType == "ai") return
        PlaybackController.stop()
        EventBus.getDefault().post(NoTtsEvent())
    }

    // The index is 1-based among the Vietnamese voices sorted by name; falls back to the last one.
    private fun selectVoice(index: Int) {
        val allValidVoice = textToSpeechEngine.voices
            .filter { it.name.contains("vi-vn") }
            .sortedWith(VoiceNameComparator())

        // With no vi-vn voices, the Vietnamese locale is tried instead; if that is unsupported the
        // handler is released, and in either case no voice is set.
        if (allValidVoice.isEmpty()) {
            val localeVi = Locale("vi", "vn")
            if (textToSpeechEngine.setLanguage(localeVi) == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.w("GoogleTTS", "Vietnamese language not supported on this device")
                release()
            }
            return
        }

        // Example: with three voices, index 2 picks the second, while index 0 or 5 matches nothing
        // and takes the third.
        val selected = allValidVoice.withIndex().find { it.index == index - 1 }?.value
            ?: allValidVoice.lastOrNull()

        if (selected != null) {
            textToSpeechEngine.setVoice(selected)
        }
    }

    @Subscribe
    fun onVoiceChanged(voice: SetVoice) {
        if (voice.voiceType != "google") {
            if (!released) stop()
            return
        }

        if (released) {
            EventBus.getDefault().post(NoTtsEvent())
            return
        }

        val index =
            voice.voiceId
                .replace("Giọng ", "").trim().toIntOrNull() ?: 1

        voiceIndex = index

        if (ready) {
            selectVoice(index)
            textToSpeechEngine.stop()
            service.restartPlayback()
        } else {
            if (::textToSpeechEngine.isInitialized) {
                textToSpeechEngine.shutdown()
            }
            ready = false
            textToSpeechEngine = TextToSpeech(service, TtsEngineInitListener(this))
            textToSpeechEngine.setOnUtteranceProgressListener(utteranceListener)
        }
    }

    // Also after release(), so the engine, the subscription and the speaking thread end.
    override fun shutdown() {
        EventBus.getDefault().unregister(this)
        textToSpeechEngine.shutdown()
        (scope.coroutineContext[ContinuationInterceptor] as ExecutorCoroutineDispatcher).close()
    }

    override fun stop() {
        if (released) return
        textToSpeechEngine.stop()
    }

    /**
     * Names this handler "google", the same value onVoiceChanged matches against
     * SetVoice.voiceType.
     */
    override fun getEngineName(): String {
        return "google"
    }

    private class VoiceNameComparator : Comparator<Voice> {
        override fun compare(o1: Voice, o2: Voice): Int = o1.name.compareTo(o2.name)
    }
}
