package app.action

/**
 * Called by the story sheet's download button with (url, 30, first chapter number).
 */
typealias DownloadCallback = (String, Int, Int) -> Any?
