/*
 * speak cancels any current run, then launches one main-thread coroutine. It loads the engine on
 * IO and walks the paragraphs from chapter.progress, synthesizing each into one reused cache file
 * and waiting for its playback before calling advanceChapter. stop cancels that job and stops the
 * current MediaPlayer. Speed and voice changes arrive through EventBus and restart playback
 * through the service. shutdown unregisters and releases the engine, so it comes last.
 */
package tts

import android.media.MediaPlayer
import android.util.Log
import app.base.PlaybackState
import app.base.SetSpeed
import app.base.SetVoice
import app.setting.voices
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Chapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tts.engine.OnnxVoiceEngine
import web.CacheStore
import java.io.File

/**
 * Speaks chapter text with the downloaded AI voice: each paragraph, filtered to its Vietnamese
 * words, is synthesized into a WAV file and played with MediaPlayer; the end of a paragraph moves
 * the service on, as the Google voice's onDone does.
 */
class TtsAIHandler(private val service: PlayerService) : TtsHandler {

    /**
     * SupervisorJob keeps a failed or cancelled speak job from cancelling the scope, so later
     * speak calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var mediaPlayer: MediaPlayer? = null
    private var engine: OnnxVoiceEngine? = null
    /**
     * Read once at construction; later changes come only through SetSpeed events.
     */
    private var speechRate = CacheStore.cache.getFloat("aac", 1f)

    init {
        EventBus.getDefault().register(this)
    }

    // The selected voice's model, filesDir/tts_voices/<fileName>; null when it is not downloaded.
    private fun loadEngine(): OnnxVoiceEngine? {
        val voiceId = CacheStore.getString("ai_selected_voice", "")
        val voice = voices.find { it.voiceId == voiceId } ?: return null
        val model = File(service.filesDir, "tts_voices/${voice.fileName}")
        if (!model.exists()) return null
        // The cached engine is reused only when it wraps the same model file; a different voice
        // releases the old engine first.
        engine?.let { if (it.modelFile == model) return it else it.release() }
        return OnnxVoiceEngine(model).also { engine = it }
    }

    override fun onPlaybackChanged(chapter: Chapter?) {
        stop()
        speak(chapter)
    }

    override fun speak(chapter: Chapter?) {
        stop()
        if (chapter == null) return
        val texts = chapter.contentList
        job = scope.launch {
            val voiceEngine = withContext(Dispatchers.IO) { loadEngine() }
            if (voiceEngine == null) {
                Log.e("TtsAIHandler", "AI voice model not downloaded")
                return@launch
            }
            // Every paragraph writes this same file, which is safe because the next synthesis
            // starts only after play has returned.
            val out = File(service.cacheDir, "tts_ai.wav")
            // advanceChapter moves progress on; past the last paragraph it loads the next chapter.
            while (isActive && chapter.progress < texts.size) {
                val text = VietnameseTextFilter.filterVietnameseWords(texts[chapter.progress])
                // A paragraph left blank by the filter, or one whose synthesis fails, makes no
                // sound but still advances.
                if (text.isNotBlank()) {
                    val ok = withContext(Dispatchers.IO) { voiceEngine.synthesize(text, speechRate, out) }
                    if (ok) play(out)
                }
                // Once the job is cancelled, the loop stops before advancing, so a stopped run
                // never moves progress on.
                if (!isActive) return@launch
                service.advanceChapter()
            }
        }
    }

    // Plays the file and returns when it has finished or failed.
    private suspend fun play(file: File) {
        // done is completed by either the completion or the error listener, so the await ends on
        // both. The finally block releases the player even when the job is cancelled during the
        // await.
        val done = CompletableDeferred<Unit>()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener(MediaPreparedListener())
        player.setOnCompletionListener(MediaCompletionListener(done))
        player.setOnErrorListener(MediaErrorListener(done))
        try {
            player.setDataSource(file.absolutePath)
            player.prepareAsync()
            done.await()
        } finally {
            player.release()
            // Cleared only if no newer player has taken the field in the meantime.
            if (mediaPlayer == player) mediaPlayer = null
        }
    }

    @Subscribe
    fun adjustSpeechRate(event: SetSpeed) {
        speechRate = event.value
        // Only a running job is restarted; otherwise the new rate is used at the next speak.
        if (job?.isActive == true) service.restartPlayback()
    }

    @Subscribe
    fun onVoiceChanged(voice: SetVoice) {
        // Any other voice type silences this handler. An AI voice change restarts playback only
        // while the state is PLAY.
        if (voice.voiceType != "ai") {
            stop()
            return
        }
        if (PlayerService.playState == PlaybackState.PLAY) service.restartPlayback()
    }

    override fun shutdown() {
        stop()
        EventBus.getDefault().unregister(this)
        engine?.release()
        engine = null
    }

    override fun stop() {
        job?.cancel()
        job = null
        // The IllegalStateException that stop throws on a player in an unsuitable state is
        // ignored.
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun getEngineName(): String {
        return "ai"
    }
}
