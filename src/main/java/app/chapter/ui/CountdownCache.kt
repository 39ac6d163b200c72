/*
 * Keeps a countdown of seconds stored in CacheStore.cache under ChapterKeys.countdownKey(),
 * defaulting to 600, and mirrors it into a Compose int state. startCountdown launches a loop in
 * the given scope that, once a second, reads the stored value, decrements it and writes it back.
 * At zero the loop emits ForceStopEvent through json and calls stopCountdown. The running flag
 * keeps a second loop from starting, and stopCountdown clears it and cancels the job.
 */
package app.chapter.ui

import androidx.compose.runtime.MutableIntState
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.n_2
import androidx.compose.runtime.mutableIntStateOf
import app.util.ChapterKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m8.b_2
import web.CacheStore
import java.security.MessageDigest

object CountdownCache {
    var job: Job? = null
    val json = b_2.b()


    var started = false

    // SHA-256 hex digest of the given fields followed by a fixed salt
    fun computeHash(email: String, freeTrialConsumed: Boolean?, extraTime: Boolean?, time: Long): String {
        // Each field gets a label and null booleans are left out, so email "a", freeTrialConsumed
        // null, extraTime true and time 5 give "emailahasExtraTimetrue5" before the salt is added.
        var s: String = "email$email"
        if (freeTrialConsumed != null) {
            s += "freeTrialConsumed${freeTrialConsumed}"
        }
        if (extraTime != null) {
            s += "hasExtraTime$extraTime"
        }
        s += "${time}HASH_SALT_PLACEHOLDER"
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
            // Each byte becomes two lowercase hex digits, so the 32-byte digest becomes a
            // 64-character string.
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            Log.e("ServiceTimeCountDown", "Error calculating hash", e)
            ""
        }
    }

    /**
     * This is read once when the object is initialized, and the loop below reads the store afresh
     * on every tick instead.
     */
    var countdownSeconds = CacheStore.cache.getInt(ChapterKeys.countdownKey(), 600)

    /**
     * It is seeded from the stored count so observers see the persisted value before the first
     * tick.
     */
    val countdownState: MutableIntState = mutableIntStateOf(countdownSeconds)

    var running = false
    fun startCountdown(scope: n_2) {
        // This guard keeps two loops from each decrementing the same key every second.
        if (running) return
        running = true
        job?.cancel()
        job = scope.launch {
            val key = ChapterKeys.countdownKey()
            while (isActive) {
                delay(1000)
                // Reading the store on each tick picks up outside writes to the key, and a stored
                // 600 becomes 599 after the first second.
                val current = CacheStore.cache.getInt(key, 600)
                // The count stops at 0: the free time is used up, so playback is force-stopped and
                // the out-of-free-time dialog shown.
                val updated = if (current > 0) current - 1 else 0
                CacheStore.cache.edit { putInt(key, updated) }
                countdownState.intValue = updated
                // stopCountdown cancels this same job, so the loop ends at its next suspension
                // point.
                if (updated == 0) { json.e(ForceStopEvent()); stopCountdown() }
            }
        }
    }

    fun stopCountdown() {
        // Clearing the flag lets a later startCountdown launch a fresh job.
        running = false
        job?.cancel()
    }

    suspend fun fetchTimeStatus(freeTrialConsumed: Boolean? = null, hasExtraTime: Boolean? = null) {
        withContext(Dispatchers.IO) {
        }
    }

}
