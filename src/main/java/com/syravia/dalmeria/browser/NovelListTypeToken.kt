package com.syravia.dalmeria.browser

import com.google.gson.reflect.TypeToken
import model.Chapter

/** Captures the generic type ArrayList<Chapter>. */
class NovelListTypeToken : TypeToken<ArrayList<Chapter>>()
