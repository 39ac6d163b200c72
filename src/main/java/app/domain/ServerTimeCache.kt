package app.domain

/**
 * The last server date the app has, as JSON with "fulldate" (EEE, dd MMM yyyy HH:mm:ss Z); null
 * when there is none, and the device clock is used.
 */
interface ServerTimeCache {
    fun getServerDate(): String?
}
