package app.base

/**
 * Posted when the Google voice cannot speak, so the screens offer the AI voice.
 */
class NoTtsEvent
