package com.syravia.dalmeria.readmode

import app.base.PlayerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.domain.UserRepository

class ChapterReaderViewModel(private val userRepository: (
  UserRepository
)
) : PlayerViewModel() {
  /**
   * Starts true, so content counts as visible until something changes the flag; only this
   * read-only StateFlow is exposed.
   */
  private val _isVisible = MutableStateFlow(true)
  val isVisible: StateFlow<Boolean> = _isVisible

  fun setVisible(visible: Boolean) {
    _isVisible.value = visible
  }

  /**
   * Shows the chapter again (0) or the next one (1); a saved chapter comes from the database.
   */
  suspend fun loadChapter(direction: Int) {
    val chapter = chapterState.value
    chapterState.value = if (direction == 0) bookRepository.fetchPageByUrl(chapter.url) else bookRepository.fetchNextChapter(chapter)
    loadingState.value = false
  }
}
