package com.dalmeria.data

import s2.i_2
import app.data.db.BookCollection
import app.data.db.PageDao

/**
 * Room generates the implementations of both accessors below.
 */
abstract class AppDatabase : i_2() {
    abstract fun chapterDao(): PageDao
    abstract fun bookDao(): BookCollection
}
