package tts

import android.content.Context
import android.util.Log
import app.setting.TtsModelConfig
import app.setting.voices
import model.JsonUtil
import java.io.File

/**
 * Reads filesDir/tts_model.json (downloaded by HomeActivity) into the AI voice list. Without the
 * file the list stays as it is.
 */
object TtsConfigLoader {

    fun load(context: Context) {
        val configFile = File(context.filesDir, "tts_model.json")
        if (!configFile.exists()) return
        try {
            val config = JsonUtil.gson.fromJson(configFile.readText(), TtsModelConfig::class.java) ?: return
            voices.clear()
            voices.addAll(config.models)
        } catch (e: Exception) {
            Log.e("TtsModelManager", "Failed to read tts_model.json: ${e.message}")
        }
    }
}
