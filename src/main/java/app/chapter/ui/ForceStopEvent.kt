package app.chapter.ui

/**
 * Stops the player service and shows the out-of-free-time dialog.
 */
class ForceStopEvent
