package com.syravia.dalmeria.readmode

import G0.O_2
import R.j4_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import model.Chapter
import x0.c_2

class ChapterParagraphItems(private val chapter: Chapter) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
    // Skip recomposition when the index is unchanged and the composer allows skipping
    var dirty = flags
    if ((flags and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((dirty and 0x2d1) == 144 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Only the first item is bold, and only when the chapter name is non-empty; all others use
      // the normal weight.
      val fontWeight = if (index == 0 && !chapter.title.isNullOrEmpty()) {
        FontWeight.Bold
      } else {
        FontWeight.Normal
      }
      // Throws if pages is null; index must be below the page count.
      val paragraph = chapter.contentList!![index]
      j4_2.b(
        paragraph,
        null,
        c_2.c(4281088074L),
        O_2.z(18),
        null,
        fontWeight,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        3456,
        0,
        131026,
      )
      c_2.f(composer, e_2.c(Modifier, 20f))
    }
  }
}
