package com.syravia.dalmeria.readmode

import U.j
import app.base.renderTopBar
import model.Chapter
import v.k_2

class ChapterTitleContent(private val chapter: Chapter) : (k_2, j, Int) -> Unit {
  override fun invoke(
    visibilityScope: k_2,
    column: j,
    state: Int,
  ) {
    // A null chapter title is shown as an empty string rather than being skipped.
    renderTopBar(chapter.title ?: "", null, column, 0, 2)
  }
}
