package app.ui

import android.content.Context
import app.setting.AIVoiceModel
import web.HttpClientUtil
import java.io.File

object TtsModelManager {

    /**
     * Downloads a voice's model (onnxUrl) to filesDir/tts_voices/<fileName> and its config
     * (jsonUrl) beside it as <fileName>.json. The model file is what marks the voice as
     * downloaded, so it is fetched last and removed again when it fails. Blocking: call off the
     * main thread.
     */
    fun downloadVoice(context: Context, voice: AIVoiceModel): Boolean {
        val dir = File(context.filesDir, "tts_voices")
        val model = File(dir, voice.fileName)
        val ok = HttpClientUtil.downloadFile(context, File(dir, voice.fileName + ".json"), voice.jsonUrl) &&
            HttpClientUtil.downloadFile(context, model, voice.onnxUrl)
        if (!ok) model.delete()
        return ok
    }
}
