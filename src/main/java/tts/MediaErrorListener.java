package tts;

import M7.p_2;
import M7.q_2;

import android.media.MediaPlayer;

import o7.o_2;

/**
 * Swallows errors from the player so [deferred] always completes.
 * Returning {@code true} tells [MediaPlayer] the error has been handled.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * Completed on error so waiters are not left suspended.
     */
    public final p_2 deferred;

    public MediaErrorListener(q_2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        p_2 deferred = this.deferred;
        deferred.Z(o_2.a);
        // Returning true also stops MediaPlayer from calling the completion listener.
        return true;
    }
}
