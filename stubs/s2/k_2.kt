// Stand-in name for androidx.room.RoomSQLiteQuery under the shrinker's short name: g(sql, count) is
// acquire, m() is release.
package s2

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import sqlite.e_2

class k_2 private constructor(private val query: RoomSQLiteQuery) : e_2(query), SupportSQLiteQuery by query {
    fun m() = query.release()

    companion object {
        @JvmStatic
        fun g(sql: String, argCount: Int) = k_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
