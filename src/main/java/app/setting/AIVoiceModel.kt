/*
 * Describes one downloadable AI voice as parsed by Gson: its id, language, display name, local
 * file name, and URLs for its ONNX model, JSON and demo.
 */
package app.setting

import com.google.gson.annotations.SerializedName

data class AIVoiceModel(
    @SerializedName("id")
    val voiceId: String = "",
    @SerializedName("languageCode")
    val languageCode: String = "",
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("fileName")
    val fileName: String = "",
    @SerializedName("onnxUrl")
    val onnxUrl: String = "",
    @SerializedName("jsonUrl")
    val jsonUrl: String = "",
    @SerializedName("demoUrl")
    val demoUrl: String = ""
)
