/*
 * Reads the view model's chapter state and visibility through the same helper and passes both
 * values to the activity's renderChapter, unless the composer skips the group.
 */
package com.syravia.dalmeria.readmode

import androidx.compose.runtime.Composer
import c2.b_2

internal class ReaderContent(private val activity: ChapterReaderActivity) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    if ((flags and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val chapterState = b_2.a(
        activity.viewModel().chapterState,
        composer,
      )
      val isVisible = b_2.a(
        activity.viewModel().isVisible,
        composer,
      )
      activity.renderChapter(chapterState.value, isVisible.value, composer, 8 or 512)
    }
  }
}
