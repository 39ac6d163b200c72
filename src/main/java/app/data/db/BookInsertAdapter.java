/*
 * Writes a Book as a BookEntity row, binding bookTitle at position 1 (NULL when absent) and
 * titleHash at position 2. With OR REPLACE, a stored row that conflicts on a key is removed and
 * the new one is stored.
 */
package app.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookInsertAdapter extends EntityInsertionAdapter<Book> {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `BookEntity` (`bookTitle`,`titleHash`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Book book) {
      String it = book.bookTitle;
      if (it == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, it);
      }

      statement.bindLong(2, book.titleHash);
   }

   public BookInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
