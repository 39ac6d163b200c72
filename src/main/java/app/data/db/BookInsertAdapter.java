package app.data.db;

import s2.d_2;
import s2.i_2;
import sqlite.e_2;

public final class BookInsertAdapter extends d_2 {
   @Override
   public final String c() {
      // OR REPLACE means a constraint clash replaces the stored row instead of failing.
      return "INSERT OR REPLACE INTO `BookEntity` (`bookTitle`,`titleHash`) VALUES (?,?)";
   }

   @Override
   public final void e(e_2 statement, Object entity) {
      Book book = (Book)entity;
      String it = book.bookTitle;
      if (it == null) {
         statement.M(1);
      } else {
         statement.K0(it, 1);
      }

      // Positions are 1-based and follow the column list: 1 is bookTitle, 2 is titleHash.
      statement.b0(book.titleHash, 2);
   }

   public BookInsertAdapter(i_2 database) {
      super(database);
   }
}
