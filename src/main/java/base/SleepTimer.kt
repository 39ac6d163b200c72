package base

/**
 * Sleep timer: playback stops at endTime (milliseconds since the epoch).
 */
data class SleepTimer(val endTime: Long)
