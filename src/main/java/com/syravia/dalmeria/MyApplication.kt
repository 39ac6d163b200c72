/*
 * Sets up the process-wide singletons once, when the application starts: crash reporting, the
 * static instance, the web and cache helpers, the Room database, the book repository and the
 * playback controller. The saved-chapter read at the end uses the preferences assigned to
 * CacheStore.cache earlier in the same method.
 */
package com.syravia.dalmeria

import android.app.ActivityManager
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dalmeria.data.AppDatabase
import core.BaseApplication
import db.DatabaseHolder
import model.Chapter
import app.base.PlaybackController
import app.repository.BookRepository
import web.CacheStore
import web.WebViewHolder

class MyApplication : BaseApplication() {

    companion object {
        /**
         * Assigned in onCreate; reading it before then throws, as with any unset lateinit
         * property.
         */
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        instance = this

        WebViewHolder.context = this
        val cachePref = getSharedPreferences("cache", Context.MODE_PRIVATE)
        CacheStore.cache = cachePref

        // Write-ahead logging is used only when the ActivityManager is available and reports a
        // device that is not low-RAM; a null service or a low-RAM device gets TRUNCATE.
        val database = Room.databaseBuilder(this, AppDatabase::class.java, "novel-reader-database")
            .setJournalMode(if ((getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == false) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE)
            .build()

        DatabaseHolder.database = database
        // Dots are stripped and the digits are read as a number, and values under 1000 are
        // multiplied by ten: "3.1.8" gives 318, then 3180.
        val versionCode = "3.1.8".replace(".", "").toInt().let { if (it < 1000) it * 10 else it }
        BookRepository.instance = BookRepository(this, versionCode)

        PlaybackController.context = applicationContext
        // A missing key or a null value gives an empty string, so only a stored non-empty string
        // is parsed into the current chapter.
        val cacheString = CacheStore.cache.getString("bac", "") ?: ""
        if (cacheString.isNotEmpty()) PlaybackController.currentChapter =
            Gson().fromJson(cacheString, Chapter::class.java)
    }
}
