/*
 * Deletes a Book's row by matching bookTitle, which is bound as the only parameter. A null title
 * binds NULL, and since = NULL never matches in SQL, nothing is deleted.
 */
package app.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookDeleteAdapter extends EntityDeletionOrUpdateAdapter<Book> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `BookEntity` WHERE `bookTitle` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Book book) {
      String it = book.bookTitle;
      if (it == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, it);
      }

   }

   public BookDeleteAdapter(RoomDatabase database) {
      super(database);
   }
}
