// Stand-in name for androidx.sqlite.db.SupportSQLiteQuery under a readable name: bind is bindTo, which it hands on to; the kept query binds no arguments, so the count is 0.
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlQuery extends SupportSQLiteQuery {
    void bind(SqlStatement statement);

    @Override
    default void bindTo(SupportSQLiteProgram program) {
        bind(new SqlStatement(program));
    }

    @Override
    default int getArgCount() {
        return 0;
    }
}
