package db

import com.dalmeria.data.AppDatabase

/**
 * The Room database that MyApplication opens at start; BookRepository reads it from here.
 */
object DatabaseHolder {
    lateinit var database: AppDatabase
}
