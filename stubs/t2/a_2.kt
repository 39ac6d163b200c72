// Stand-in name for androidx.room.migration.Migration under the shrinker's short name: a(db) is
// migrate(db).
package t2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import x2.c_2

abstract class a_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(database: c_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(c_2(db))
}
