package com.syravia.dalmeria.readmode

import U.j
import c2.b_2
import U.A
import U.e

internal class ReaderContent(private val activity: ChapterReaderActivity) : (j, Int) -> Unit {
  override fun invoke(composer: j, flags: Int) {
    if ((flags and 11) == 2 && composer.A()) {
      composer.e()
    } else {
      // Both flows are read through b_2.a on each pass, so renderChapter receives their current
      // values.
      val chapterState = b_2.a(
        activity.viewModel().chapterState,
        composer,
      )
      val isVisible = b_2.a(
        activity.viewModel().isVisible,
        composer,
      )
      // Flags passed are 8 or 512 = 520.
      activity.renderChapter(chapterState.value, isVisible.value, composer, 8 or 512)
    }
  }
}
