package tts;

import M7.p_2;
import M7.q_2;

import android.media.MediaPlayer;

import o7.o_2;

/**
 * Completes [deferred] with [o_2.a] when the [MediaPlayer] finishes playback.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Completed once playback finishes normally.
     */
    public final p_2 deferred;

    public MediaCompletionListener(q_2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        p_2 deferred = this.deferred;
        // Completes with the same value as the error path, so waiters cannot tell which one
        // happened.
        deferred.Z(o_2.a);
    }
}
