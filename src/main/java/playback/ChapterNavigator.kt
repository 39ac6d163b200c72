package playback

import androidx.lifecycle.lifecycleScope
import app.base.PlaybackController
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches a chapter for the service off the main thread and plays it; failures are only logged
 * by the service's error handler.
 */
object ChapterNavigator {

    fun loadNextChapter(service: PlayerService) {
        val chapter = service.playingChapter ?: PlaybackController.currentChapter
        service.lifecycleScope.launch(Dispatchers.IO + service.errorHandler) {
            PlaybackController.play(service.bookRepository.fetchNextChapter(chapter))
        }
    }

    fun loadChapter(service: PlayerService, url: String?) {
        service.lifecycleScope.launch(Dispatchers.IO + service.errorHandler) {
            PlaybackController.play(service.bookRepository.fetchPageByUrl(url ?: ""))
        }
    }
}
