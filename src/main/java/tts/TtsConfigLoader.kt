package tts

import android.content.Context
import android.util.Log
import app.setting.TtsModelConfig
import app.setting.voices
import model.JsonUtil
import java.io.File

/**
 * Loads the AI voice list from filesDir/tts_model.json (downloaded by HomeActivity.updateTtsConfig)
 * into app.setting.voices.
 */
object TtsConfigLoader {

    fun load(context: Context) {
        val file = File(context.filesDir, "tts_model.json")
        // No file yet: the list stays as it is until a download arrives.
        if (!file.exists()) return
        try {
            val config = JsonUtil.gson.fromJson(file.readText(), TtsModelConfig::class.java)
            voices = ArrayList(config.models)
        } catch (e: Exception) {
            Log.e("TtsConfigLoader", "Cannot read ${file.name}", e)
        }
    }
}
