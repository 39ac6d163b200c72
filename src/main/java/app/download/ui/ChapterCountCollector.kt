package app.download.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chapter.ui.CountdownCache
import app.util.ChapterKeys
import com.syravia.dalmeria.books.DownloadedBookViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import web.CacheStore

/**
 * Flow collector: republishes each progress value and, when it is -1,
 * grants the one-time extra time of the first download.
 */
class ChapterCountCollector(val viewModel: DownloadedBookViewModel) :
    FlowCollector<Int> {

    override suspend fun emit(chapterCount: Int) {
        onChapterDownloaded(chapterCount)
    }

    suspend fun onChapterDownloaded(chapterCount: Int) {
        // The value is republished before the check, so observers of pageFlow also receive -1.
        viewModel.pageFlow.emit(chapterCount)
        if (chapterCount == -1) {
            val scope = viewModel.viewModelScope
            var dbHelper = "ServiceTimeCountDown"
            Log.e(dbHelper, "addExtraTime")
            val prefs = CacheStore.getPrefs()
            dbHelper = "FIRST_DOWNLOAD"
            // A missing key defaults to true, so the first -1 on a fresh install counts as the
            // first download.
            val firstDownload = prefs.getBoolean(dbHelper, true)
            if (firstDownload) {
                // The flag is cleared before time is granted, so any later -1 adds nothing.
                CacheStore.putValue(false, dbHelper)
                // Adds 300 seconds (5 minutes) to the time left (the stored count), then persists
                // it and pushes it to the state.
                val key = ChapterKeys.countdownKey()
                CountdownCache.countdownSeconds = prefs.getInt(key, 600) + 300
                CacheStore.putValue(CountdownCache.countdownSeconds, key)
                CountdownCache.countdownState.intValue = CountdownCache.countdownSeconds
                // Launched in viewModelScope, so this collector does not wait for the coroutine to
                // finish.
                scope.launch { CountdownCache.fetchTimeStatus(null, true) }
            }
        }
    }
}
