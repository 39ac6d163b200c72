// Stand-in name for androidx.sqlite.db.SupportSQLiteProgram under a readable name: the same wrapper as sqlite.e_2.
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqlStatement extends e_2 {
    public SqlStatement(SupportSQLiteProgram program) {
        super(program);
    }
}
