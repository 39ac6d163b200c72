/*
 * Loads the next chapter only when one exists: it flags the view model as loading, then runs
 * loadChapter(1) on the IO dispatcher with the view model's exception handler.
 */
package com.syravia.dalmeria.readmode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadNextChapterAction(private val activity: ChapterReaderActivity) : () -> Unit {
  override fun invoke() {
    val vm = activity.viewModel()
    if (vm.chapterState.value.nextChapter != null) {
      vm.loadingState.value = true
      vm.viewModelScope.launch(Dispatchers.IO + vm.exceptionHandler) { vm.loadChapter(1) }
    }
  }
}
