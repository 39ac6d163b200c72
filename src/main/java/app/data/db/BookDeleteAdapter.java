package app.data.db;

import s2.d_2;
import s2.i_2;
import sqlite.e_2;

public final class BookDeleteAdapter extends d_2 {
   @Override
   public final String c() {
      // Matches on title alone, so every row with that title is removed, whatever its titleHash.
      return "DELETE FROM `BookEntity` WHERE `bookTitle` = ?";
   }

   @Override
   public final void e(e_2 statement, Object entity) {
      String it = ((Book)entity).bookTitle;
      if (it == null) {
         statement.M(1);
      } else {
         statement.K0(it, 1);
      }

   }

   public BookDeleteAdapter(i_2 database) {
      super(database, 0);
   }
}
