package app.setting

import Y5.b_2

/**
 * fileName is looked up under filesDir/tts_voices when this voice is selected.
 */
data class AIVoiceModel(
    @b_2("id")
    val voiceId: String = "",
    @b_2("languageCode")
    val languageCode: String = "",
    @b_2("displayName")
    val displayName: String = "",
    @b_2("fileName")
    val fileName: String = "",
    @b_2("onnxUrl")
    val onnxUrl: String = "",
    @b_2("jsonUrl")
    val jsonUrl: String = "",
    @b_2("demoUrl")
    val demoUrl: String = ""
)
