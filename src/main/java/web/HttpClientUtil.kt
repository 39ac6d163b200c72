package web

import android.content.Context
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's one OkHttp client, and file downloads through it. Blocking: call off the main thread.
 */
object HttpClientUtil {
    val client = OkHttpClient()

    // Saves the body of url into file; false when the request fails or the server answers an error.
    fun downloadFile(context: Context, file: File, url: String): Boolean {
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                file.parentFile?.mkdirs()
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
