package app.base

/**
 * Player commands and states, posted on the EventBus and sent to PlayerService as the "bab" extra.
 */
enum class PlaybackState {
    PLAY,
    LOADING,
    NEXT,
    PREVIOUS,
    STOP,
    STOP_SERVICE
}
