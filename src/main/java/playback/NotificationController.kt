/*
 * update stores the chapter and shows a freshly built notification through startForeground.
 * refresh re-reads PlayerService.playState, sets the media session state and re-posts the
 * notification. hide removes it. Every build reads the stored chapter and the play state, and each
 * button is a PendingIntent that starts PlayerService with a PlaybackState under "bab". The
 * session callbacks send the same intents. The channel is created in init, so it exists before the
 * first update.
 */
package playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.session.MediaSession
import android.os.Build
import app.base.PlaybackState
import com.syravia.dalmeria.R
import com.syravia.dalmeria.services.PlayerService
import model.Chapter

/**
 * The player's notification: keeps PlayerService in the foreground, shows the chapter and sends
 * the previous / play or pause / next / close actions back to the service as "bab" commands.
 */
class NotificationController(private val service: PlayerService) {

    private val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Media buttons reach the service as MEDIA_BUTTON intents and are handed to this session.
    var mediaSession: MediaSession? = MediaSession(service, "PlayerService").apply {
        // Play maps to PLAY, both pause and stop map to STOP, and the skips map to NEXT or
        // PREVIOUS, matching the notification's own buttons.
        setCallback(object : MediaSession.Callback() {
            override fun onPlay() = send(PlaybackState.PLAY)
            override fun onPause() = send(PlaybackState.STOP)
            override fun onStop() = send(PlaybackState.STOP)
            override fun onSkipToNext() = send(PlaybackState.NEXT)
            override fun onSkipToPrevious() = send(PlaybackState.PREVIOUS)
        })
        // The session must be active for media buttons to be routed to it.
        isActive = true
    }

    /**
     * Kept between calls so refresh can rebuild the notification without being given the chapter
     * again.
     */
    private var chapter: Chapter? = null

    init {
        // Channels exist only from API 26; IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Đọc truyện", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * Calling startForeground again with the same id replaces the shown notification, so this
     * serves both the first show and a chapter change; a null chapter gives an empty title and
     * text.
     */
    fun update(chapter: Chapter?) {
        this.chapter = chapter
        val notification = build()
        // From API 29 the foreground service type is passed, declaring media playback.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }

    // Shows the current play state on the media session and in the notification.
    fun refresh() {
        // LOADING counts as playing, so while a chapter is being fetched the session reports
        // playing.
        val playing = PlayerService.playState == PlaybackState.PLAY || PlayerService.playState == PlaybackState.LOADING
        // Position is always 0 and speed 1: only playing or paused is reported, not progress.
        mediaSession?.setPlaybackState(
            android.media.session.PlaybackState.Builder()
                .setActions(
                    android.media.session.PlaybackState.ACTION_PLAY_PAUSE or
                        android.media.session.PlaybackState.ACTION_PLAY or
                        android.media.session.PlaybackState.ACTION_PAUSE or
                        android.media.session.PlaybackState.ACTION_SKIP_TO_NEXT or
                        android.media.session.PlaybackState.ACTION_SKIP_TO_PREVIOUS
                )
                .setState(
                    if (playing) android.media.session.PlaybackState.STATE_PLAYING
                    else android.media.session.PlaybackState.STATE_PAUSED,
                    0L,
                    1f
                )
                .build()
        )
        // notify rather than startForeground, so refresh alone does not put the service into the
        // foreground.
        manager.notify(NOTIFICATION_ID, build())
    }

    fun hide() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        manager.cancel(NOTIFICATION_ID)
    }

    private fun build(): Notification {
        // As in refresh, LOADING counts as playing, so the notification stays ongoing and shows
        // the pause button while loading.
        val playing = PlayerService.playState == PlaybackState.PLAY || PlayerService.playState == PlaybackState.LOADING
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder(service, CHANNEL_ID)
        } else {
            Notification.Builder(service)
        }
        // When the package has no launch intent, tapping the notification does nothing.
        val launch = service.packageManager.getLaunchIntentForPackage(service.packageName)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        // Actions are added in the order previous, play or pause, next, close, so
        // setShowActionsInCompactView(0, 1, 2) shows every action except close in the compact
        // view.
        return builder
            .setSmallIcon(R.drawable.ic_play)
            .setContentTitle(chapter?.title.orEmpty())
            .setContentText(chapter?.chapter.orEmpty())
            .setOngoing(playing)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .addAction(action(android.R.drawable.ic_media_previous, "Chương trước", PlaybackState.PREVIOUS))
            .addAction(
                if (playing) action(R.drawable.ic_pause, "Tạm dừng", PlaybackState.STOP)
                else action(R.drawable.ic_play, "Phát", PlaybackState.PLAY)
            )
            .addAction(action(android.R.drawable.ic_media_next, "Chương sau", PlaybackState.NEXT))
            .addAction(action(android.R.drawable.ic_menu_close_clear_cancel, "Đóng", PlaybackState.STOP_SERVICE))
            .setStyle(
                Notification.MediaStyle()
                    .setMediaSession(mediaSession?.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .build()
    }

    private fun action(icon: Int, title: String, state: PlaybackState): Notification.Action {
        // The request code is the state's ordinal, giving each state its own PendingIntent; with
        // one shared code FLAG_UPDATE_CURRENT would overwrite the extras and every button would
        // send the last state.
        val intent = PendingIntent.getService(
            service,
            state.ordinal,
            Intent(service, PlayerService::class.java).putExtra("bab", state),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(service, icon), title, intent).build()
    }

    private fun send(state: PlaybackState) {
        // Delivers the state to the service the same way a notification button does.
        service.startService(Intent(service, PlayerService::class.java).putExtra("bab", state))
    }

    companion object {
        private const val CHANNEL_ID = "player"
        private const val NOTIFICATION_ID = 1
    }
}
