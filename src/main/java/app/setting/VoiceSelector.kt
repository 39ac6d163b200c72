/*
 * Click action for voice choices. Kind 0 reports the mode, "ai" or "google", to onSelected, then
 * applies that mode's voice saved in CacheStore through PlaybackController.setVoice. Other kinds
 * store a value computed from onSelected and context in the Ref passed as selection.
 */
package app.setting

import android.content.Context
import app.base.PlaybackController
import app.base.SetVoice
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref
import web.CacheStore

internal class VoiceSelector(private val selection: Serializable, val onSelected: Any, val context: Any, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only an exact match counts as Google; every other selection string goes to the
                // AI branch.
                val isGoogle = selection as String == "Giọng Google"
                if (!isGoogle) {
                    (onSelected as (String) -> Unit)("ai")
                    // Without a matching voice in VoiceSettingsScreen.voices, the mode is reported
                    // but no voice is set.
                    val voiceId = CacheStore.cache.getString("ai_selected_voice", "") ?: ""
                    val voice = VoiceSettingsScreen.voices.find { it.voiceId == voiceId }
                    // Only switch to an AI voice whose model file is already on disk
                    if (voice != null && File((context as Context).filesDir, "tts_voices/${voice.fileName}").exists()) {
                        PlaybackController.setVoice(SetVoice(voice.voiceId, "ai"))
                    }
                } else {
                    (onSelected as (String) -> Unit)("google")
                    val lang = CacheStore.cache.getString("google_selected_voice", "") ?: ""
                    val googleLangs = VoiceSettingsScreen.voiceNames
                    // voiceNames must be non-empty, since any stored name not in it falls back to
                    // its first entry.
                    val safeLang = if (lang in googleLangs) lang else googleLangs[0]
                    PlaybackController.setVoice(SetVoice(safeLang, "google"))
                }
            }
            else -> {
                val value = (onSelected as x.h_2).P.a(
                    (context as p0.b_2).b(),
                    context.layoutDirection,
                    context
                )
                (selection as Ref.ObjectRef<Any?>).element = value
            }
        }
    }
}
