package com.syravia.dalmeria.history

import java.util.ArrayList

import model.Chapter

/**
 * The subclass keeps ArrayList<Chapter> in its supertype signature, which erasure would otherwise
 * drop.
 */
class HistoryListTypeToken : e6.a_2<ArrayList<Chapter>>() {

}
