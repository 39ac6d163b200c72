package app.setting

import Y5.b_2

/**
 * Without supplied values, version is 0 and the model list is empty.
 */
data class TtsModelConfig(
    @b_2("version")
    val version: Long = 0L,
    @b_2("models")
    val models: List<AIVoiceModel> = emptyList()
)
