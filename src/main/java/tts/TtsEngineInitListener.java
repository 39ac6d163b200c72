package tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.syravia.dalmeria.services.PlayerService;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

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

        // -1 and 0 are TextToSpeech.ERROR and TextToSpeech.SUCCESS.
        switch (status) {
            case -1: {
                Log.e("GoogleTTS", "TextToSpeech initialisation failed — engine not ready");
                handler.release();
                return;
            }
            case 0: {
                // Google is already the default engine, so the current instance can be used as is.
                if ("com.google.android.tts".equals(handler.textToSpeechEngine.getDefaultEngine())) {
                    handler.start();
                    return;
                }
                TextToSpeech engine = handler.textToSpeechEngine;
                List<TextToSpeech.EngineInfo> engines = engine.getEngines();
                Iterable<TextToSpeech.EngineInfo> engineInfos = engines;
                // Collects the package names of every installed engine.
                ArrayList<String> engineNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(engineInfos, 10));
                for (TextToSpeech.EngineInfo info : engineInfos) {
                    engineNames.add(info.name);
                }
                if (!engineNames.contains("com.google.android.tts")) {
                    Log.e("GoogleTTS", "Google TTS engine not installed — engine not ready");
                    handler.release();
                    return;
                }
                TtsFallbackInitListener fallbackListener = new TtsFallbackInitListener(handler);
                PlayerService service = handler.service;
                // Replaces the engine. Starting waits for the fallback listener's onInit.
                handler.textToSpeechEngine = new TextToSpeech(service, fallbackListener, "com.google.android.tts");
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
