/*
 * Reloads the current chapter with loadChapter(0) on the IO dispatcher. Loading is flagged first,
 * even when the chapter has no url and nothing is launched.
 */
package com.syravia.dalmeria.readmode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ReloadChapterAction(private val activity: ChapterReaderActivity) : () -> Unit {
  override fun invoke() {
    val vm = activity.viewModel()
    vm.loadingState.value = true
    if (vm.chapterState.value.url != null) {
      vm.viewModelScope.launch(Dispatchers.IO + vm.exceptionHandler) { vm.loadChapter(0) }
    }
  }
}
