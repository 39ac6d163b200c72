/*
 * Second-stage init callback, created by TtsEngineInitListener after it rebuilds
 * handler.textToSpeechEngine pinned to the Google TTS package. SUCCESS starts the handler.
 */
package tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * Initialisation listener for the [TextToSpeech] engine recreated with the Google TTS package.
 */
public final class TtsFallbackInitListener implements TextToSpeech.OnInitListener {

    public final GoogleTTSHandler owner;

    public TtsFallbackInitListener(GoogleTTSHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        GoogleTTSHandler handler = this.owner;
        if (status == TextToSpeech.SUCCESS) {
            handler.start();
        } else {
            Log.e("GoogleTTS", "Google TTS engine init failed (status=" + status + ")");
            handler.release();
        }
    }
}
