// Stand-in name for androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which
// the shrinker merged under one short name (the second constructor is the deletion adapter's):
// e(statement, entity) is bind, f(entities) is insert.
package s2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import sqlite.e_2

abstract class d_2(database: RoomDatabase) : m_2(database) {
    constructor(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : this(database)

    open fun e(statement: e_2, entity: Any?) {}

    fun f(entities: Array<out Any?>) {
        val statement = a()
        try {
            for (entity in entities) {
                e(statement, entity)
                (statement.program as SupportSQLiteStatement).executeInsert()
            }
        } finally {
            d(statement)
        }
    }
}
