/*
 * Gson type token keeping ArrayList<String>'s element type for deserialization.
 */
package app.data.db

import com.google.gson.reflect.TypeToken

class ContentListType : TypeToken<ArrayList<String>>()
