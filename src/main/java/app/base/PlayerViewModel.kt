/*
 * Copies EventBus player events into state flows for the UI: the chapter, the playback state and a
 * progress fraction. Registration happens at construction and is undone in onCleared, which is
 * final so subclasses cannot leave out unregistering. A LOADING state sets the inherited
 * loadingState, and a playing chapter clears it.
 */
package app.base

import model.Chapter
import app.repository.BookRepository
import com.syravia.dalmeria.services.PlayerService
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ViewModel that manages player state and service event subscriptions.
 * Extends BaseViewModel with player-specific functionality.
 */
open class PlayerViewModel : BaseViewModel() {

    val bookRepository: BookRepository = BookRepository.instance

    // Player UI state
    val chapterState = MutableStateFlow(Chapter())
    val playerState = MutableStateFlow(PlayerService.playState)
    val progressState = MutableStateFlow(0f)

    init {
        // Register for player events
        EventBus.getDefault().register(this)
    }

    final override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Load current playing chapter from controller
     */
    fun loadCurrentChapter() {
        val chapter = PlaybackController.currentChapter
        chapterState.value = chapter

        // Calculate progress
        chapter.contentList?.let { pages ->
            if (pages.isNotEmpty()) {
                // Progress is the page index over the page count: progress 3 with 12 pages gives
                // 0.25. A null or empty list keeps the old value.
                progressState.value = chapter.progress.toFloat() / pages.size.toFloat()
            }
        }
    }

    @Subscribe
    open fun onChapterPlaying(chapter: Chapter) {
        loadingState.value = false
        chapterState.value = chapter
    }

    @Subscribe
    fun onProgressUpdated(progressUpdated: ProgressUpdated) {
        progressState.value = progressUpdated.value
    }

    /**
     * Only this handler is forced onto the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateUpdated(state: PlaybackState) {
        playerState.value = state
        loadingState.value = (state == PlaybackState.LOADING)
    }
}
