package app.data.db;

import s2.d_2;
import s2.i_2;

/**
 * Deletes one ChapterEntity row by its primary key pKey.
 */
public final class ChapterDeleteAdapter extends d_2 {
   @Override
   public final String c() {
      return "DELETE FROM `ChapterEntity` WHERE `pKey` = ?";
   }

   public ChapterDeleteAdapter(i_2 database) {
      super(database, 0);
   }
}
