/*
 * Gives Gson the ArrayList<Chapter> type for parsing stored history.
 */
package com.syravia.dalmeria.history

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

import model.Chapter

class HistoryListTypeToken : TypeToken<ArrayList<Chapter>>() {

}
