package tts;

import android.media.MediaPlayer;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

/**
 * Swallows errors from the player so [deferred] always completes.
 * Returning {@code true} tells [MediaPlayer] the error has been handled.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * Completed on error so waiters are not left suspended.
     */
    public final CompletableDeferred deferred;

    public MediaErrorListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        deferred.complete(Unit.INSTANCE);
        // Returning true also stops MediaPlayer from calling the completion listener.
        return true;
    }
}
