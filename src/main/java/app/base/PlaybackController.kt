/*
 * Keeps one shared playback state: it holds the current chapter, saves it to CacheStore under
 * "bac", posts chapter, state and progress events on the default EventBus, and starts
 * PlayerService. play is the main path: it stores the chapter, reports progress, updates history,
 * announces the chapter, and then starts the service. resume and seekTo act on currentChapter, so
 * play must first have set a chapter with content for them to report progress. context must be
 * assigned before play runs, or startPlaying fails on the uninitialized lateinit property.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import web.CacheStore
import model.Chapter
import model.JsonUtil
import app.util.ChapterKeys
import com.syravia.dalmeria.services.PlayerService
import org.greenrobot.eventbus.EventBus

object PlaybackController {

    @JvmField
    val eventBus: EventBus = EventBus.getDefault()
    /**
     * Must be assigned before the first play; it is used only to start PlayerService.
     */
    lateinit var context: Context
    @JvmField
    var currentChapter = Chapter()

    @JvmStatic
    fun play(chapter: Chapter) {
        currentChapter = chapter
        CacheStore.putValue(JsonUtil.gson.toJson(currentChapter), "bac")
        // A bookHash of 0 skips saving the per-book last-played URL.
        if (chapter.bookHash != 0) {
            CacheStore.putValue(chapter.url, "last_play_" + chapter.bookHash)
        }
        // Progress is the index over the list size, so progress 5 of 20 items gives 0.25; the
        // empty check keeps the division from using a zero size.
        if (!currentChapter.contentList.isNullOrEmpty()) {
            val progress = currentChapter.progress.toFloat() / currentChapter.contentList!!.size
            eventBus.post(ProgressUpdated(progress))
            CacheStore.putValue(JsonUtil.gson.toJson(currentChapter), "bac")
            setRecentBook(chapter.toHistoryEntry())
        }
        // Subscribers receive the chapter itself before the PLAY state, and the service is started
        // last.
        eventBus.post(chapter)
        eventBus.post(PlaybackState.PLAY)
        startPlaying(chapter)
    }

    @JvmStatic
    fun resume(): Boolean {
        // Returns false without posting anything when the current chapter has no content.
        if (currentChapter.contentList.isNullOrEmpty()) {
            return false
        }
        play(currentChapter)
        return true
    }

    @JvmStatic
    fun stop() {
        // Only posts STOP; the service and the stored chapter are left untouched.
        eventBus.post(PlaybackState.STOP)
    }

    @JvmStatic
    fun seekTo(playingChapterIndex: Int) {
        // -1 marks loading; the progress and the stored chapter stay unchanged.
        if (playingChapterIndex == -1) {
            eventBus.post(PlaybackState.LOADING)
        } else {
            // The new index is saved even without content, but progress is posted only for a
            // non-empty list.
            currentChapter.progress = playingChapterIndex
            CacheStore.putValue(JsonUtil.gson.toJson(currentChapter), "bac")
            if (!currentChapter.contentList.isNullOrEmpty()) {
                val progress = (playingChapterIndex.toFloat() / currentChapter.contentList!!.size)
                eventBus.post(ProgressUpdated(progress))
            }
        }
    }

    @JvmStatic
    fun setVoice(event: SetVoice) {
        CacheStore.putValue(event.voiceType, "voice_type")
        // The voice id is stored under a key chosen by type: "ai" selects ai_selected_voice, and
        // any other type selects google_selected_voice.
        CacheStore.putValue(
            event.voiceId,
            if (event.voiceType == "ai") "ai_selected_voice" else "google_selected_voice"
        )
        eventBus.post(event)
    }

    // Moves the entry to the front of the stored history, keeping at most 20 entries
    private fun setRecentBook(book: Chapter) {
        val json = CacheStore.cache.getString("htrb", "")
        val restored: ArrayList<Chapter>? = JsonUtil.gson.fromJson(json, ChapterListType().type)
        val list = restored ?: ArrayList()
        val key: String = ChapterKeys.keyOf(book)
        // Entries match by ChapterKeys.keyOf; with no match, existing is null and remove leaves
        // the list as it is.
        val existing = list.firstOrNull { b -> ChapterKeys.keyOf(b) == key }
        list.remove(existing)
        list.add(0, book)
        // Each call adds one entry, so a stored list of 20 becomes 21 and drops its last, oldest
        // entry.
        if (list.size > 20) {
            list.removeAt(list.size - 1)
        }
        CacheStore.putValue(list, "htrb")
    }

    private fun startPlaying(chapter: Chapter) {
        val intent = Intent(context, PlayerService::class.java).apply {
            putExtra("baa", chapter.url)
            putExtra("bab", PlaybackState.PLAY)
        }
        // From API 26 the service is started through startForegroundService; below that, a plain
        // startService is used.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}
