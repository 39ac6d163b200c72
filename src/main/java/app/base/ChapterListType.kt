/*
 * A Gson type token that keeps the ArrayList<Chapter> type for generic deserialization.
 */
package app.base

import model.Chapter
import com.google.gson.reflect.TypeToken

class ChapterListType : TypeToken<ArrayList<Chapter>>()
