/*
 * Holds a Gson-parsed version number and voice model list, defaulting to zero and empty.
 */
package app.setting

import com.google.gson.annotations.SerializedName

data class TtsModelConfig(
    @SerializedName("version")
    val version: Long = 0L,
    @SerializedName("models")
    val models: List<AIVoiceModel> = emptyList()
)
