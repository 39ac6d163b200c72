/*
 * Renders the chapter title in the top bar inside an animated-visibility scope, and uses an empty
 * string when the chapter has no title.
 */
package com.syravia.dalmeria.readmode

import androidx.compose.runtime.Composer
import app.base.renderTopBar
import model.Chapter
import androidx.compose.animation.AnimatedVisibilityScope

class ChapterTitleContent(private val chapter: Chapter) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
  override fun invoke(
    visibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    renderTopBar(chapter.title ?: "", null, composer, 0, 2)
  }
}
