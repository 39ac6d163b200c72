package com.syravia.dalmeria.readmode

import R.q3_2
import androidx.compose.runtime.Composer
import x0.c_2

internal class ReaderScreen(private val activity: ChapterReaderActivity) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    // This is the negation of the check in ReaderContent: composer.skipToGroupEnd() runs only when flags and 11
    // equals 2 and composer.skipping holds.
    if (((flags and 11) != 2) || !composer.skipping) {
      q3_2.a(
        null,
        null,
        c_2.c(4292658847L),
        0L,
        0.0f,
        0.0f,
        null,
        c0.c_2.c(1277393345, ReaderContent(activity), composer),
        composer,
        12583296,
        123,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
