package app.compat

import layout.Coordinates

interface ProgressListener : Node {
    /**
     * Called with the track as layout Coordinates. seekTo takes a Long.
     */
    fun onTrackChanged(track: Coordinates)

    fun seekTo(displayTime: Long)
}
