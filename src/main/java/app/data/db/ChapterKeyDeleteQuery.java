package app.data.db;

import s2.i_2;
import s2.m_2;

/**
 * Deletes at most one chapter row, since pKey is the primary key.
 */
public final class ChapterKeyDeleteQuery extends m_2 {
   @Override
   public final String c() {
      return "DELETE FROM ChapterEntity where pKey=?";
   }

   public ChapterKeyDeleteQuery(i_2 database) {
      super(database);
   }
}
