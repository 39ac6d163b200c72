/*
 * Runs chapter playback in an Android service that reads chapters aloud through one of two speech
 * engines. Commands arrive as intents, whose "bab" extra carries a PlaybackState, and as EventBus
 * events; both paths write the shared companion playState and refresh the notification.
 * advanceChapter steps through pages, and ChapterNavigator or PreviousChapterTask loads whole
 * chapters. Alongside playback run a partial wake lock, a main-thread handler for the sleep timer,
 * and a premium-state collector that starts or stops CountdownCache.
 */
package com.syravia.dalmeria.services

import app.base.PlaybackController
import app.base.PlaybackState
import app.base.SetCommaConfig
import app.base.SetProgress
import base.SleepTimer
import app.chapter.ui.CountdownCache
import app.chapter.ui.ForceStopEvent
import app.repository.BookRepository
import playback.ChapterNavigator
import playback.ChapterPlayerServiceBase
import androidx.core.content.ContextCompat
import playback.NotificationController
import playback.PreviousChapterTask
import playback.TimerCallback
import tts.GoogleTTSHandler
import tts.TtsAIHandler
import tts.TtsHandler
import model.Chapter
import app.domain.UserRepository
import app.domain.PremiumState
import web.CacheStore
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlayerService : ChapterPlayerServiceBase() {
  inner class ServiceChapterLoader(private val service: PlayerService) {
    suspend fun run() {
      service.userRepository.observePremiumUser().collect(ServiceStateCollector(service))
    }

    inner class ServiceStateCollector(private val service: PlayerService) : FlowCollector<PremiumState> {
      /**
       * Non-premium users get a countdown only while the shared playState is PLAY or LOADING. Any
       * other state, or a premium user, stops it.
       */
      override suspend fun emit(value: PremiumState) {
        val premiumState = value
        if (!premiumState.isPremium) {
          when (playState) {
            PlaybackState.PLAY,
            PlaybackState.LOADING,
              -> CountdownCache.startCountdown(service.lifecycleScope)

            else -> CountdownCache.stopCountdown()
          }
        } else {
          CountdownCache.stopCountdown()
        }
      }
    }
  }

  /**
   * Created in onCreate with a one-hour timeout, which refreshWakeLock restarts.
   */
  lateinit var wakeLock: PowerManager.WakeLock
  lateinit var userRepository: UserRepository
  var playingChapter: Chapter? = null
  lateinit var bookRepository: BookRepository
  lateinit var handler: Handler
  val eventBus = EventBus.getDefault()
  lateinit var googleTtsHandler: GoogleTTSHandler
  lateinit var ttsAIHandler: TtsAIHandler
  private lateinit var notificationController: NotificationController
  val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
  /**
   * Collector job of the latest PLAY command, kept so that the next PLAY can cancel it.
   */
  private var premiumJob: Job? = null

  fun getNotificationController(): NotificationController = notificationController

  /**
   * With 10 pages and progress 9, progress becomes 10, which is not below 10. The controller seeks
   * to -1, the wake lock is re-armed and the next chapter loads. A missing content list counts as
   * zero pages, and no chapter does nothing.
   */
  fun advanceChapter() {
    val chapter = playingChapter ?: return
    chapter.progress += 1
    if (chapter.progress >= (chapter.contentList?.size ?: 0)) {
      PlaybackController.seekTo(-1)
      refreshWakeLock()

      // Past the last page: load the next chapter
      ChapterNavigator.loadNextChapter(this)
    } else {
      PlaybackController.seekTo(chapter.progress)
    }
  }

  override fun onCreate() {
    super.onCreate()
    // Paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this)
    notificationController = NotificationController(this)
    handler = Handler(Looper.getMainLooper())
    bookRepository = BookRepository.instance
    googleTtsHandler = GoogleTTSHandler(this)
    ttsAIHandler = TtsAIHandler(this)
    wakeLock =
      (getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DalmeRia::PlayerService")
        .apply { acquire(3_600_000L) }
    getNotificationController().update(playingChapter)
  }

  fun getTtsEngines(): List<TtsHandler> {
    return listOf(googleTtsHandler, ttsAIHandler)
  }

  /**
   * The engine whose name matches the stored "voice_type" wins, and the default is "google". With
   * no match it falls back to googleTtsHandler, the first in the list.
   */
  fun selectTtsEngine(): TtsHandler {
    return getTtsEngines().firstOrNull {
      it.getEngineName() == (CacheStore.cache.getString("voice_type", "google") ?: "")
    } ?: getTtsEngines()
      .first()
  }

  override fun onDestroy() {
    super.onDestroy()
    getNotificationController().hide()
    // This also drops a pending sleep-timer callback.
    handler.removeCallbacksAndMessages(null)
    EventBus.getDefault().unregister(this)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId)
    }
    // Media button intents go to the media session and return early, so they never change
    // playState or playingChapter.
    if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
      val mediaSession = getNotificationController().mediaSession
      if (mediaSession != null && Intent.ACTION_MEDIA_BUTTON == intent.action && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
        val mediaButtonEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        mediaSession.controller.dispatchMediaButtonEvent(mediaButtonEvent!!)
      }
      getNotificationController().update(playingChapter)
      return Service.START_STICKY
    }
    // Only a non-null command overwrites playState. An intent without one still refreshes
    // playingChapter and the notification.
    val command = intent.getSerializableExtra("bab") as? PlaybackState
    if (command != null) {
      playState = command
    }
    playingChapter = PlaybackController.currentChapter
    when (command) {
      PlaybackState.PLAY -> {
        // One premium-state collector at a time: the one of an earlier PLAY is cancelled.
        premiumJob?.cancel()
        premiumJob = lifecycleScope.launch {
          repeatOnLifecycle(Lifecycle.State.CREATED) { ServiceChapterLoader(this@PlayerService).run() }
        }
        // With no current chapter, the one named by the "baa" extra is loaded. Otherwise the
        // stored "aaf" sleep timer is applied again, the chapter is posted on the EventBus and
        // speech restarts.
        if (playingChapter == null) {
          ChapterNavigator.loadChapter(this, intent.getStringExtra("baa"))
        } else {
          val sleepTimerMs = CacheStore.cache.getLong("aaf", 0L)
          setTimer(SleepTimer(sleepTimerMs))
          eventBus.post(playingChapter)
          restartPlayback()
        }
      }

      PlaybackState.NEXT -> {
        stopPlayback()
        ChapterNavigator.loadNextChapter(this)
      }

      PlaybackState.PREVIOUS -> {
        stopPlayback()
        val chapter = playingChapter
        // Without a chapter there is nothing to step back from, so the controller is stopped.
        if (chapter == null) {
          Log.e("PlayerService", "loadPreChapter: playingChapter is null, stopping")
          PlaybackController.stop()
        } else {
          lifecycle.coroutineScope.launch(
            Dispatchers.IO + errorHandler,
            block = PreviousChapterTask(this, chapter),
          )
        }
      }

      PlaybackState.STOP -> {
        stopPlayback()
      }

      PlaybackState.STOP_SERVICE -> shutdownService()

      else -> {}
    }
    // Every path except the media button ends here, even a missing or unknown command.
    getNotificationController().update(playingChapter)
    getNotificationController().refresh()
    return Service.START_STICKY
  }

  @Subscribe
  fun forceStopService(forceStop: ForceStopEvent) {
    PlaybackController.stop()
    shutdownService()
  }

  /**
   * Stores the state, refreshes the notification, and acts only on STOP and STOP_SERVICE.
   */
  @Subscribe
  fun onStateUpdate(state: PlaybackState) {
    Log.e("applogs", "state $state")
    playState = state
    getNotificationController().update(playingChapter)
    getNotificationController().refresh()
    when (state) {
      PlaybackState.STOP -> stopPlayback()
      PlaybackState.STOP_SERVICE -> shutdownService()
      else -> {}
    }
  }

  /**
   * Releasing before acquiring restarts the one-hour timeout. The isInitialized checks make this a
   * no-op before onCreate.
   */
  fun refreshWakeLock() {
    if (::wakeLock.isInitialized) {
      if (wakeLock.isHeld) {
        wakeLock.release()
      }
    }
    if (::wakeLock.isInitialized) {
      wakeLock.acquire(60 * 60 * 1000L /*60 minutes*/)
    }
  }

  /**
   * Halts speech and the countdown but leaves the engines usable and the service running.
   */
  fun stopPlayback() {
    CountdownCache.stopCountdown()
    getTtsEngines().forEach { it.stop() }
  }

  /**
   * Unlike stopPlayback, shuts the engines down, stops the service, drops the wake lock and hides
   * the notification.
   */
  fun shutdownService() {
    CountdownCache.stopCountdown()
    getTtsEngines().forEach { it.shutdown() }
    stopSelf()
    // Release wake lock
    if (wakeLock.isHeld) {
      wakeLock.release()
    }
    getNotificationController().hide()
  }

  fun restartPlayback() {
    refreshWakeLock()
    selectTtsEngine().speak(playingChapter)
  }

  /**
   * A task removed mid-playback makes the service send itself a PLAY intent. On API 26 and above
   * the service is started as a foreground service.
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    if (playState == PlaybackState.PLAY) {
      val intent = Intent(this, PlayerService::class.java)
      intent.putExtra("bab", PlaybackState.PLAY)
      if (Build.VERSION.SDK_INT >= 26) {
        ContextCompat.startForegroundService(this, intent)
      } else {
        startService(intent)
      }
    }
  }

  @Subscribe
  fun setCommaBreak(commaConfig: SetCommaConfig) {
    stopPlayback()
    // Reloads the chapter from its url; with no chapter, null is passed.
    ChapterNavigator.loadChapter(this, playingChapter?.url)
  }

  @Subscribe
  fun setProgress(progress: SetProgress) {
    playingChapter?.let { chapter ->
      val pageCount = chapter.contentList?.size ?: 0
      chapter.progress = (progress.value * pageCount).toInt()
    }
    selectTtsEngine().onPlaybackChanged(playingChapter)
  }

  @Subscribe
  fun setTimer(sleepTimer: SleepTimer) {
    handler.removeCallbacksAndMessages(null)
    val currentTime = Calendar.getInstance().timeInMillis
    val timeDiff = sleepTimer.endTime - currentTime
    if (timeDiff > 0) {
      handler.postDelayed(TimerCallback(), timeDiff)
    }
  }

  /**
   * Registered under CoroutineExceptionHandler's key, so coroutines launched with it log failures
   * under "applog".
   */
  class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Log.e("applog", exception.message.toString())
    }
  }

  companion object {
    /**
     * Shared across the process and read by the premium collector and onTaskRemoved. It starts as
     * STOP.
     */
    var playState: PlaybackState = PlaybackState.STOP
  }
}
