package app.data.db;

import s2.i_2;
import s2.m_2;

/**
 * Deletes all chapter rows of one book; the single bound parameter is bookHash.
 */
public final class ChapterBookDeleteQuery extends m_2 {
   @Override
   public final String c() {
      return "DELETE FROM ChapterEntity where bookHash=?";
   }

   public ChapterBookDeleteQuery(i_2 database) {
      super(database);
   }
}
