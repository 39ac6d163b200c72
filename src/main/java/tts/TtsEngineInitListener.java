package tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Initialisation listener for the default TextToSpeech engine.
 *
 * On success: checks whether the Google TTS engine is already the default.
 *   - If yes: starts the handler immediately.
 *   - If no but installed: recreates the TTS engine pinned to the Google engine
 *     and hands off to a [TtsFallbackInitListener].
 *   - If not installed: logs an error and releases the handler.
 * On failure: logs an error and releases the handler; other statuses are only logged.
 */
public final class TtsEngineInitListener implements TextToSpeech.OnInitListener {

    /**
     * Held so either init outcome can start or release the same handler.
     */
    public final GoogleTTSHandler owner;

    public TtsEngineInitListener(GoogleTTSHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        GoogleTTSHandler handler = owner;

        switch (status) {
            case TextToSpeech.ERROR: {
                Log.e("GoogleTTS", "TextToSpeech initialisation failed — engine not ready");
                handler.release();
                return;
            }
            case TextToSpeech.SUCCESS: {
                // Google is already the default engine, so the current instance can be used as is.
                if ("com.google.android.tts".equals(handler.textToSpeechEngine.getDefaultEngine())) {
                    handler.start();
                    return;
                }
                List<TextToSpeech.EngineInfo> engines = handler.textToSpeechEngine.getEngines();
                // Collects the package names of every installed engine.
                ArrayList<String> engineNames = new ArrayList<>(engines.size());
                for (TextToSpeech.EngineInfo info : engines) {
                    engineNames.add(info.name);
                }
                if (!engineNames.contains("com.google.android.tts")) {
                    Log.e("GoogleTTS", "Google TTS engine not installed — engine not ready");
                    handler.release();
                    return;
                }
                // Replaces the engine. Starting waits for the fallback listener's onInit.
                handler.textToSpeechEngine = new TextToSpeech(handler.service, new TtsFallbackInitListener(handler), "com.google.android.tts");
                // The new instance has no progress listener, so it must be attached again.
                handler.textToSpeechEngine.setOnUtteranceProgressListener(handler.utteranceListener);
                return;
            }
            default: {
                // Any other status neither starts nor releases the handler.
                Log.w("GoogleTTS", "TextToSpeech unknown status=" + status);
            }
        }
    }
}
