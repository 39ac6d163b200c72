/*
 * Downloads the parser data into the cache when the remote version is newer or no data is stored,
 * then reloads the repository's parsers. The data and the version are both kept in CacheStore, so
 * a failed download or read leaves the old version in place and the next call tries again.
 */
package app.home

import app.repository.BookRepository

import web.CacheStore

import web.HttpClientUtil

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

suspend fun updateParserVersion(repository: BookRepository) {
    val localVersion = CacheStore.getPrefs().getLong("PARSER_VERSION", 0L)

    val remoteVersion = M5.e_2.b().c("version")
    val rawContent = CacheStore.getString("PARSER_DATA", "")
    val hasParserData = rawContent.length > 0

    // Fetch the parser file when the remote version is newer or nothing is cached yet.
    val shouldUpdate = remoteVersion > localVersion || !hasParserData
    // For example, local 3 and remote 5 update; equal versions with data present skip; empty data
    // forces a download.
    if (shouldUpdate) {
        val remoteUrl = M5.e_2.b().d("file_url_v2")
        val context = repository.context
        val tempFile = File("" + context.cacheDir.absolutePath + "/parser")
        val downloadSuccess = HttpClientUtil.downloadFile(
            context,
            tempFile,
            remoteUrl
        )

        if (downloadSuccess) {
            try {
                val stringBuilder: StringBuilder = StringBuilder()
                val bufferedReader = BufferedReader(FileReader(tempFile))

                // readLine drops line endings, so the stored text is every line joined with no
                // separators.
                while (true) {
                    val line = bufferedReader.readLine()
                    if (line == null) break
                    stringBuilder.append(line)
                }

                bufferedReader.close()
                CacheStore.putValue(stringBuilder.toString(), "PARSER_DATA")
                // The version is marked current only once its data is stored.
                CacheStore.putValue(remoteVersion, "PARSER_VERSION")
                repository.loadParsers()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }
}
