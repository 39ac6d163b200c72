package com.syravia.dalmeria.readmode

import R.q3_2
import U.j
import x0.c_2
import U.A
import U.e

internal class ReaderScreen(private val activity: ChapterReaderActivity) : (j, Int) -> Unit {
  override fun invoke(
    composer: j,
    flags: Int,
  ) {
    // This is the negation of the check in ReaderContent: composer.e() runs only when flags and 11
    // equals 2 and composer.A() holds.
    if (((flags and 11) != 2) || !composer.A()) {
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
      composer.e()
    }
  }
}
