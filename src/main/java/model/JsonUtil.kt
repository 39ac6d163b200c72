package model

import com.google.gson.Gson

/**
 * The one Gson instance the app serialises with (saved chapters, history, parser rules, Room's
 * content lists).
 */
object JsonUtil {
    @JvmField
    val gson = Gson()
}
