/*
 * Room database whose two abstract accessors supply the page and book DAOs.
 */
package com.dalmeria.data

import androidx.room.RoomDatabase
import app.data.db.BookCollection
import app.data.db.PageDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun chapterDao(): PageDao
    abstract fun bookDao(): BookCollection
}
