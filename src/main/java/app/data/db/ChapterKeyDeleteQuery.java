/*
 * Shared statement that removes the ChapterEntity rows whose pKey equals the single bound
 * parameter.
 */
package app.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChapterKeyDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM ChapterEntity where pKey=?";
   }

   public ChapterKeyDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
