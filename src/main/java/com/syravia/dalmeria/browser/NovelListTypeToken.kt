package com.syravia.dalmeria.browser

import model.Chapter

/** Captures the generic type ArrayList<Chapter>. */
class NovelListTypeToken : e6.a_2<ArrayList<Chapter>>()
