package com.syravia.dalmeria.readmode

import G0.O_2
import R.j4_2
import T0.v_2
import U.j
import androidx.compose.foundation.layout.e_2
import g0.h_2
import model.Chapter
import x0.c_2
import U.A
import U.e
import g0.a_2

class ChapterListItems(private val chapter: Chapter) : (C.c_2, Int, j, Int) -> Unit {
  override fun invoke(scope: C.c_2, index: Int, state: j, flags: Int) {
    // Skip recomposition when the index is unchanged and the composer allows skipping
    var dirty = flags
    if ((flags and 0x70) == 0) {
      dirty = dirty or (if (state.j(index)) 32 else 16)
    }
    if ((dirty and 0x2d1) == 144 && state.A()) {
      state.e()
    } else {
      // Only the first item gets the v_2.G variant, and only when the chapter name is non-empty;
      // all others use v_2.E.
      val variant = if (index == 0 && !chapter.title.isNullOrEmpty()) {
        v_2.G
      } else {
        v_2.E
      }
      // Throws if pages is null; index must be below the page count.
      val itemTitle = chapter.contentList!![index]
      j4_2.b(
        itemTitle,
        null,
        c_2.c(4281088074L),
        O_2.z(18),
        null,
        variant,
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
        state,
        3456,
        0,
        131026,
      )
      c_2.f(state, e_2.c(h_2.a_2.z, 20f))
    }
  }
}
