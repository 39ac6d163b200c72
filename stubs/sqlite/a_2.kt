// Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase under the shrinker's second short
// name for it (w2.a_2 is the first).
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

class a_2(db: SupportSQLiteDatabase) : w2.a_2(db)
