package app.data.db;

import android.database.Cursor;

import com.dalmeria.data.AppDatabase;

import java.util.ArrayList;

import s2.i_2;
import s2.k_2;
import sqlite.a_2;
import sqlite.e_2;

/**
 * Every write uses the same sequence: setup, statements, then a final call in finally so it runs
 * even when a statement throws.
 */
public final class BookDaoImpl implements BookCollection {
   public final i_2 __db;
   public final BookInsertAdapter __insertAdapterOfBook;
   public final BookDeleteAdapter __deleteAdapterOfBook;

   public BookDaoImpl(AppDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfBook = new BookInsertAdapter(__db);
      this.__deleteAdapterOfBook = new BookDeleteAdapter(__db);
   }

   @Override
   public final void delete(Book book) {
      this.__db.b();
      this.__db.a();
      this.__db.a();
      a_2 db = this.__db.f().S0();
      this.__db.d.c(db);
      if (db.o0()) {
         db.B0();
      } else {
         db.l();
      }

      try {
         BookDeleteAdapter adapter = this.__deleteAdapterOfBook;
         e_2 stmt = adapter.a();

         try {
            adapter.e(stmt, book);
            stmt.D();
         } finally {
            // In finally so the statement is handed back even if execution throws.
            adapter.d(stmt);
         }

         this.__db.f().S0().w0();
      } finally {
         this.__db.i();
      }

   }

   @Override
   public final ArrayList getBooks() {
      k_2 _statement = k_2.g("SELECT * FROM BookEntity", 0);
      this.__db.b();
      Cursor _cursor = this.__db.j(_statement, null);
      ArrayList _result;
      try {
         int _cursorIndexOfBookTitle = u2.a_2.a(_cursor, "bookTitle");
         int _cursorIndexOfTitleHash = u2.a_2.a(_cursor, "titleHash");
         _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            // bookTitle may be NULL in the table, and titleHash is read as an int.
            String bookTitle = _cursor.isNull(_cursorIndexOfBookTitle) ? null : _cursor.getString(_cursorIndexOfBookTitle);
            int titleHash = _cursor.getInt(_cursorIndexOfTitleHash);
            Book _item = new Book(bookTitle, titleHash);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.m();
      }

      return _result;
   }

   @Override
   public final void insert(Book... books) {
      this.__db.b();
      this.__db.a();
      this.__db.a();
      a_2 db = this.__db.f().S0();
      this.__db.d.c(db);
      if (db.o0()) {
         db.B0();
      } else {
         db.l();
      }

      try {
         this.__insertAdapterOfBook.f(books);
         this.__db.f().S0().w0();
      } finally {
         this.__db.i();
      }

   }
}
