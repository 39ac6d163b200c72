/*
 * Event carrying playback progress as a fraction of the chapter's content list.
 */
package app.base

data class ProgressUpdated(val value: Float)
