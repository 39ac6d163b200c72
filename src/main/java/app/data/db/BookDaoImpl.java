/*
 * Reads, inserts and deletes Book rows of the BookEntity table through the Room database given to
 * the constructor. Writes go through two statement adapters that are built once in the constructor
 * and held in final fields. Each write runs in its own transaction, which commits only if the
 * statement finishes without throwing. Reads build Book objects straight from a cursor over the
 * whole table.
 */
package app.data.db;

import android.database.Cursor;

import com.dalmeria.data.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class BookDaoImpl implements BookCollection {
   public final RoomDatabase __db;
   public final BookInsertAdapter __insertAdapterOfBook;
   public final BookDeleteAdapter __deleteAdapterOfBook;

   public BookDaoImpl(AppDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfBook = new BookInsertAdapter(__db);
      this.__deleteAdapterOfBook = new BookDeleteAdapter(__db);
   }

   @Override
   public final void delete(Book book) {
      // Each method first checks that no suspending Room transaction is running.
      // setTransactionSuccessful must run before endTransaction, or the delete is rolled back.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         BookDeleteAdapter adapter = this.__deleteAdapterOfBook;
         // acquire hands out the adapter's compiled statement, and the finally returns it through
         // release even when the delete throws.
         SupportSQLiteStatement stmt = adapter.acquire();

         try {
            adapter.bind(stmt, book);
            stmt.executeUpdateDelete();
         } finally {
            adapter.release(stmt);
         }

         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final ArrayList<Book> getBooks() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BookEntity", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement, null);
      ArrayList<Book> _result;
      try {
         int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
         int _cursorIndexOfTitleHash = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHash");
         // Sizing the list to getCount lets it hold every row without growing. An empty table
         // gives an empty list, never null.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String bookTitle = _cursor.isNull(_cursorIndexOfBookTitle) ? null : _cursor.getString(_cursorIndexOfBookTitle);
            int titleHash = _cursor.getInt(_cursorIndexOfTitleHash);
            Book _item = new Book(bookTitle, titleHash);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final void insert(Book... books) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfBook.insert(books);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
