/*
 * Resumes a coroutine awaiting deferred when playback ends. If MediaErrorListener shares the same
 * deferred, the first callback completes it and any later complete call returns false without
 * effect.
 */
package tts;

import android.media.MediaPlayer;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

/**
 * Completes [deferred] with [Unit] when the [MediaPlayer] finishes playback.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final CompletableDeferred deferred;

    public MediaCompletionListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        deferred.complete(Unit.INSTANCE);
    }
}
