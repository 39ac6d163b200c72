// Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase (as the DAO transactions use it)
// under the shrinker's short name.
package w2

import androidx.sqlite.db.SupportSQLiteDatabase

open class a_2(db: SupportSQLiteDatabase) : x2.c_2(db) {
    fun o0() = db.isWriteAheadLoggingEnabled

    fun B0() = db.beginTransactionNonExclusive()

    fun l() = db.beginTransaction()

    fun w0() = db.setTransactionSuccessful()
}
