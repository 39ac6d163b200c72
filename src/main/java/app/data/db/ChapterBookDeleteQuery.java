/*
 * Shared statement that removes every ChapterEntity row whose bookHash equals the single bound
 * parameter.
 */
package app.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChapterBookDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM ChapterEntity where bookHash=?";
   }

   public ChapterBookDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
