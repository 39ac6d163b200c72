package app.home

import android.util.Log
import com.syravia.dalmeria.home.HomeViewModel
import kotlinx.coroutines.delay
import app.base.PlaybackController
import app.base.PlaybackState

/**
 * Plays each sample chapter, waits for its content to load, checks its last lines against the
 * expected text and that playback carries on into the next chapter. Failures are collected in
 * [SampleChapters.errors].
 */
suspend fun homeTestCoroutine(model: HomeViewModel) {
    // Errors accumulate in SampleChapters.errors across all samples. A failing sample is logged
    // and the loop moves on to the next one.
    SampleChapters.sampleChapters.forEach { (chapterUrl, expected) ->
        Log.e("tester", "---------------------------------------------")
        Log.e("tester", "processing $chapterUrl content $expected")
        // Stops any playback left over from the previous sample before this chapter is started.
        PlaybackController.stop()
        model.playChapterByUrl(chapterUrl)
        var found = false
        var loopCount = 0
        var size = 0
        // Polls once a second, at most 30 times (about 30 seconds), until the chapter has at least
        // five lines. Only the last five lines are searched for the expected text.
        do {
            delay(1000L)
            loopCount++
            val chapter = model.chapterState.value
            val lines = chapter.contentList!!
            size = lines.size
            if (size >= 5) {
                for (i in size - 5..<size) {
                    val chapter = model.chapterState.value
                    val line = chapter.contentList!![i]
                    if (line.contains(expected)) {
                        found = true
                        break
                    }
                }
            }
        } while (size < 5 && loopCount < 30)
        if (found) {
            // If the chapter is not playing, one more 5-second wait is allowed before the next
            // chapter is asked for. After that the sample is recorded as "Not Playing" and the
            // next-chapter check is skipped.
            if (model.playerState.value == PlaybackState.PLAY) {
                model.playNextChapter()
            } else {
                delay(5000L)
                if (model.playerState.value != PlaybackState.PLAY) {
                    SampleChapters.errors.add(Exception("Not Playing $chapterUrl"))
                    Log.e("tester", "failed 2 $chapterUrl")
                    return@forEach
                }
                model.playNextChapter()
            }
            // After moving on, playback gets 5 seconds, and then up to 5 more, before "Next
            // failed" is recorded.
            delay(5000L)
            val nextPlaying = model.playerState.value == PlaybackState.PLAY
            if (!nextPlaying) {
                delay(5000L)
                if (model.playerState.value != PlaybackState.PLAY) {
                    SampleChapters.errors.add(Exception("Next failed $chapterUrl"))
                    Log.e("tester", "failed 3 $chapterUrl")
                } else {
                    Log.e("tester", "passed $chapterUrl")
                }
            } else {
                Log.e("tester", "passed $chapterUrl")
            }
        } else {
            Log.e("tester", "failed 1 $chapterUrl")
            val chapter = model.chapterState.value
            val lines = chapter.contentList
            // The error message also carries the chapter's content when contentList is
            // non-null.
            SampleChapters.errors.add(Exception("Content not match $chapterUrl ${lines?.let { it.joinToString() }}"))
            if (size >= 5) {
                for (i in size - 5..<size) {
                    val chapter = model.chapterState.value
                    val line = chapter.contentList!![i]
                    Log.e("tester", line)
                }
            } else {
                Log.e("tester", "size $size")
            }
        }
    }
}
