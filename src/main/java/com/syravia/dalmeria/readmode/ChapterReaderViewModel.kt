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
}
