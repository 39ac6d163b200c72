package app.data.db

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Replaces the app database file with a downloaded backup.
 */
object DatabaseRestore {

    /**
     * Copies the source file over the destination file.
     *
     * @param srcFile The source file.
     * @param dstFile The destination file, created if it does not exist.
     * @throws IOException If any I/O error occurs.
     */
    @Throws(IOException::class)
    fun copyFile(srcFile: File, dstFile: File) {
        // Check if destination file exists and create if necessary
        if (!dstFile.exists()) dstFile.createNewFile()

        // Close both channels afterwards, also when the copy fails
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(srcFile).channel
            // FileOutputStream truncates the existing file, so no tail of an older, longer
            // database remains.
            destination = FileOutputStream(dstFile).channel
            // Transfer the whole file in one call
            destination.transferFrom(source, 0, source.size())
        } finally {
            source?.close()
            destination?.close()
        }
    }

       /**
        * Returns false when the backup is missing or an IOException occurs; other exceptions
        * propagate to the caller.
        */
       fun restoreDatabase(context: Context, downloadedFile: File): Boolean {
        // Only IOException is caught; other exceptions escape.
        try {
            // Get the path of the application's database file
            val dbPath = context.getDatabasePath("novel-reader-database")
            if (dbPath == null) {
                Log.e("DatabaseRestore", "Database file path is invalid: novel-reader-database")
                return false
            }

            // Check that the backup file exists
            if (!downloadedFile.exists()) {
                Log.e("DatabaseRestore", "Backup file not found: $downloadedFile")
                return false
            }

            // Copy the downloaded file to the database directory
            copyFile(downloadedFile, dbPath)

            // Delete temporary shared memory and write-ahead log files
            context.getDatabasePath("novel-reader-database-shm").delete()
            // Runs after the copy so SQLite does not replay the old database's write-ahead log
            // onto the restored file; delete simply returns false if a file is absent.
            context.getDatabasePath("novel-reader-database-wal").delete()

            Log.i("DatabaseRestore", "Database restore successful: ${dbPath.absolutePath}")
            return true
        } catch (e: IOException) {
            Log.e("DatabaseRestore", "Database restore failed: ${e.message}")
            return false
        }
    }
}
