package tts;

import android.media.MediaPlayer;

/**
 * Starts the player as soon as it has been prepared.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Stateless, so one instance can serve any player.
     */
    public MediaPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        // Playback must not start until preparation has finished.
        it.start();
    }
}
