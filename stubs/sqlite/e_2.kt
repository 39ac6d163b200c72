// Stand-in name for androidx.sqlite.db.SupportSQLiteStatement / SupportSQLiteProgram under the
// shrinker's short name; the value comes before the 1-based index, as in the kept code.
package sqlite

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement

open class e_2(@JvmField val program: SupportSQLiteProgram) {
    fun M(index: Int) = program.bindNull(index)

    fun K0(value: String, index: Int) = program.bindString(index, value)

    fun b0(value: Long, index: Int) = program.bindLong(index, value)

    fun D(): Int = (program as SupportSQLiteStatement).executeUpdateDelete()
}
