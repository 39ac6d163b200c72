/*
 * Run as a coroutine body, it suspends while the book repository fetches the previous chapter,
 * then hands the result to PlaybackController.play.
 */
package playback

import app.base.PlaybackController
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.CoroutineScope
import model.Chapter

/**
 * Fetches the chapter before [chapter] and plays it.
 */
class PreviousChapterTask(private val service: PlayerService, private val chapter: Chapter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackController.play(service.bookRepository.fetchPreviousChapter(chapter))
    }
}
