// Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase (as the migrations use it) under the
// shrinker's short name: v(sql) is execSQL(sql).
package x2

import androidx.sqlite.db.SupportSQLiteDatabase

open class c_2(@JvmField val db: SupportSQLiteDatabase) {
    fun v(sql: String) = db.execSQL(sql)
}
