// Stand-in name for androidx.room.SharedSQLiteStatement under the shrinker's short name: c() is
// createQuery, a() acquire, d(statement) release.
package s2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import sqlite.e_2

abstract class m_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun c(): String

    override fun createQuery() = c()

    fun a() = e_2(acquire())

    fun d(statement: e_2) = release(statement.program as SupportSQLiteStatement)
}
