package web

import android.content.SharedPreferences
import model.JsonUtil

/**
 * The app's key-value store: the SharedPreferences file "cache", which MyApplication assigns at
 * start-up.
 */
object CacheStore {
    lateinit var cache: SharedPreferences

    fun getPrefs(): SharedPreferences = cache

    /**
     * Value first, then key. Lists and other objects are stored as Gson JSON, which their readers
     * parse back.
     */
    @JvmStatic
    fun putValue(value: Any, key: String) {
        val editor = cache.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, JsonUtil.gson.toJson(value))
        }
        editor.apply()
    }

    fun getString(key: String, defValue: String): String = cache.getString(key, defValue) ?: defValue
}
