/*
 * Stores and reads ChapterEntity rows as PageEntity objects, keeping the contentList of strings in
 * one column as JSON text. The constructor builds one insert adapter and two shared delete
 * statements, holds them in final fields, and every call reuses them. Each write method opens its
 * own transaction and commits it only after the statement runs without throwing. The two
 * single-row lookups read eleven columns and decode contentList from JSON, while getChaptersOfBook
 * reads a subset of columns by position and leaves contentList unread. All methods first check
 * that no suspending Room transaction is active.
 */
package app.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import converter.Converters;
import kotlin.jvm.internal.Intrinsics;
import model.JsonUtil;

public final class ChapterDaoImpl implements PageDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<PageEntity> __insertAdapterOfChapterEntity;
   public final ChapterBookDeleteQuery deleteByBookQuery;
   public final ChapterKeyDeleteQuery deleteByKeyQuery;
   /**
    * Only touched by getClass() in the bind and lookup code; the JSON conversion itself calls
    * JsonUtil.gson directly.
    */
   public final Converters jsonConverter = new Converters();

   public ChapterDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The insert adapter is created once per DAO. With OR IGNORE, a row that conflicts with a
      // stored one, for example on pKey, is skipped and the stored row is left unchanged.
      this.__insertAdapterOfChapterEntity = new EntityInsertionAdapter<PageEntity>(__db) {
         @Override
         public final String createQuery() {
            return "INSERT OR IGNORE INTO `ChapterEntity` (`pKey`,`time`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(SupportSQLiteStatement statement, PageEntity entity) {
            statement.bindLong(1, entity.pKey);
            statement.bindLong(2, entity.getTimestamp());
            if (entity.getUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUrl());
            }

            statement.bindLong(4, entity.getBookHash());
            String it = entity.getTitle();
            if (it == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getTitle());
            }

            it = entity.getChapter();
            if (it == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getChapter());
            }

            statement.bindLong(7, entity.getProgress());
            // contentList is stored as JSON text, so a list of "a" and "b" becomes ["a","b"]. A
            // null list makes checkNotNullParameter throw, and inside save's transaction nothing
            // is then committed.
            ArrayList<String> contentList = entity.getContentList();
            ChapterDaoImpl.this.jsonConverter.getClass();
            Intrinsics.checkNotNullParameter(contentList, "value");
            String json = JsonUtil.gson.toJson(contentList);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            statement.bindString(8, json);
            it = entity.getNextChapter();
            if (it == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getNextChapter());
            }

            it = entity.getPreChapter();
            if (it == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getPreChapter());
            }

            statement.bindLong(11, entity.getIndex());
         }
      };
      // constructed but not kept
      new ChapterDeleteAdapter(__db);
      // Each shared delete statement is kept for the DAO's lifetime so its compiled SQL can be
      // reused, and callers pair acquire with release around each use.
      this.deleteByBookQuery = new ChapterBookDeleteQuery(__db);
      this.deleteByKeyQuery = new ChapterKeyDeleteQuery(__db);
   }

   /**
    * Acquires a pooled query with two parameters and binds bookHash and index to positions 1 and
    * 2. The finally returns the query to the pool.
    */
   @Override
   public final PageEntity findByIndex(int bookHash, int index) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChapterEntity where bookHash=? and `index`=?", 2);
      _statement.bindLong(1, bookHash);
      _statement.bindLong(2, index);
      this.__db.assertNotSuspendingTransaction();
      PageEntity _result = null;
      Cursor _cursor = this.__db.query(_statement, null);
      try {
         // Columns are looked up by name, so the order of SELECT * does not matter. A missing
         // column throws before any row is read.
         int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
         int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfBookHash = CursorUtil.getColumnIndexOrThrow(_cursor, "bookHash");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
         int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
         int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
         int _cursorIndexOfNextChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapter");
         int _cursorIndexOfPreChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "preChapter");
         int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
         // Only the first matching row is read. With no match the method returns null, and further
         // rows with the same bookHash and index are ignored.
         if (_cursor.moveToFirst()) {
            _result = new PageEntity();
            // pKey is assigned as a field while the other values go through setters. time is read
            // as a long and the other integer columns as ints.
            _result.pKey = _cursor.getInt(_cursorIndexOfPKey);
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
            _result.setBookHash(_cursor.getInt(_cursorIndexOfBookHash));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _result.setChapter(_cursor.isNull(_cursorIndexOfChapter) ? null : _cursor.getString(_cursorIndexOfChapter));
            _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
            String contentListJson;
            if (_cursor.isNull(_cursorIndexOfContentList)) {
               contentListJson = null;
            } else {
               contentListJson = _cursor.getString(_cursorIndexOfContentList);
            }

            this.jsonConverter.getClass();
            Intrinsics.checkNotNullParameter(contentListJson, "value");
            // Decodes the stored JSON back into the list type that ContentListType describes.
            ArrayList<String> contentList = JsonUtil.gson.fromJson(contentListJson, new ContentListType().getType());
            Intrinsics.checkNotNullExpressionValue(contentList, "fromJson(...)");
            _result.setContentList(contentList);
            _result.setNextChapter(_cursor.isNull(_cursorIndexOfNextChapter) ? null : _cursor.getString(_cursorIndexOfNextChapter));
            _result.setPreChapter(_cursor.isNull(_cursorIndexOfPreChapter) ? null : _cursor.getString(_cursorIndexOfPreChapter));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * A null url binds NULL, and url=NULL is never true in SQL, so a null argument always yields
    * null.
    */
   @Override
   public final PageEntity findByUrl(String url) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChapterEntity where url=?", 1);
      if (url == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, url);
      }

      this.__db.assertNotSuspendingTransaction();
      PageEntity _result = null;
      Cursor _cursor = this.__db.query(_statement, null);
      try {
         int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
         int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfBookHash = CursorUtil.getColumnIndexOrThrow(_cursor, "bookHash");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
         int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
         int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
         int _cursorIndexOfNextChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChapter");
         int _cursorIndexOfPreChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "preChapter");
         int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
         // As in findByIndex, only the first row is mapped, and no match returns null.
         if (_cursor.moveToFirst()) {
            _result = new PageEntity();
            _result.pKey = _cursor.getInt(_cursorIndexOfPKey);
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
            _result.setBookHash(_cursor.getInt(_cursorIndexOfBookHash));
            _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _result.setChapter(_cursor.isNull(_cursorIndexOfChapter) ? null : _cursor.getString(_cursorIndexOfChapter));
            _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
            String contentListJson;
            if (_cursor.isNull(_cursorIndexOfContentList)) {
               contentListJson = null;
            } else {
               contentListJson = _cursor.getString(_cursorIndexOfContentList);
            }

            this.jsonConverter.getClass();
            Intrinsics.checkNotNullParameter(contentListJson, "value");
            ArrayList<String> contentList = JsonUtil.gson.fromJson(contentListJson, new ContentListType().getType());
            Intrinsics.checkNotNullExpressionValue(contentList, "fromJson(...)");
            _result.setContentList(contentList);
            _result.setNextChapter(_cursor.isNull(_cursorIndexOfNextChapter) ? null : _cursor.getString(_cursorIndexOfNextChapter));
            _result.setPreChapter(_cursor.isNull(_cursorIndexOfPreChapter) ? null : _cursor.getString(_cursorIndexOfPreChapter));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * The shared statement is acquired and bound before the transaction opens. The outer finally
    * releases it even if beginTransaction or the delete throws. The inner finally ends the
    * transaction, which rolls back unless setTransactionSuccessful was reached.
    */
   @Override
   public final void deleteByTitleHash(int bookHash) {
      this.__db.assertNotSuspendingTransaction();
      ChapterBookDeleteQuery adapter = this.deleteByBookQuery;
      SupportSQLiteStatement stmt = adapter.acquire();
      stmt.bindLong(1, bookHash);
      try {
         this.__db.beginTransaction();

         try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         adapter.release(stmt);
      }
   }

   /**
    * Follows the same acquire, bind, transaction and release order as deleteByTitleHash, with pKey
    * as the only parameter. A key that has no row deletes nothing and does not throw.
    */
   @Override
   public final void deleteByKey(int pKey) {
      this.__db.assertNotSuspendingTransaction();
      ChapterKeyDeleteQuery adapter = this.deleteByKeyQuery;
      SupportSQLiteStatement stmt = adapter.acquire();
      stmt.bindLong(1, pKey);
      try {
         this.__db.beginTransaction();

         try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         adapter.release(stmt);
      }
   }

   /**
    * Inserts every given entity in one transaction, so a throw from any bind or insert rolls back
    * all of them. An empty array commits an empty transaction.
    */
   @Override
   public final void save(PageEntity... entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfChapterEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns a book's chapters sorted by index, ascending. Columns are read by fixed positions 0
    * to 9 that match the SELECT list, so the list and the getters must change together.
    * contentList is not selected and is never set on these items. When nothing matches, the result
    * is an empty list.
    */
   @Override
   public final ArrayList<PageEntity> getChaptersOfBook(int bookHash) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT pKey, time, url, bookHash, title, chapter, progress, nextChapter, preChapter, `index` FROM ChapterEntity where bookHash=? order by `index` asc", 1);
      _statement.bindLong(1, bookHash);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement, null);
      ArrayList<PageEntity> _result;
      try {
         // Capacity comes from getCount, so the list holds every row without resizing, and the
         // rows arrive already ordered by the SQL.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            PageEntity _item = new PageEntity();
            _item.pKey = _cursor.getInt(0);
            _item.setTimestamp(_cursor.getLong(1));
            _item.setUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
            _item.setBookHash(_cursor.getInt(3));
            _item.setTitle(_cursor.isNull(4) ? null : _cursor.getString(4));
            _item.setChapter(_cursor.isNull(5) ? null : _cursor.getString(5));
            _item.setProgress(_cursor.getInt(6));
            _item.setNextChapter(_cursor.isNull(7) ? null : _cursor.getString(7));
            _item.setPreChapter(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setIndex(_cursor.getInt(9));
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
