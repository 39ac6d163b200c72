package app.data.db;

import android.database.Cursor;

import java.util.ArrayList;

import converter.Converters;
import s2.d_2;
import s2.i_2;
import s2.k_2;
import model.JsonUtil;
import sqlite.e_2;

/**
 * Chapter rows keep contentList as JSON text. Only the single-row lookups decode it, and the
 * per-book listing leaves it unset.
 */
public final class ChapterDaoImpl implements PageDao {
   public final i_2 __db;
   public final d_2 __insertAdapterOfChapterEntity;
   public final ChapterBookDeleteQuery deleteByBookQuery;
   public final ChapterKeyDeleteQuery deleteByKeyQuery;
   public final Converters jsonConverter = new Converters(27);

   public ChapterDaoImpl(i_2 __db) {
      this.__db = __db;
      this.__insertAdapterOfChapterEntity = new d_2(__db) {
         @Override
         public final String c() {
            // OR IGNORE keeps the existing row when pKey is already present, so re-inserting a
            // page never updates it. The statement writes `time`, so the table must have that
            // column.
            return "INSERT OR IGNORE INTO `ChapterEntity` (`pKey`,`time`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void e(e_2 statement, Object item) {
            PageEntity entity = (PageEntity)item;
            // Positions 1 to 11 follow the column list in the INSERT string. Reordering either
            // side misaligns every value.
            statement.b0(entity.pKey, 1);
            statement.b0(entity.getTimestamp(), 2);
            if (entity.getUrl() == null) {
               statement.M(3);
            } else {
               statement.K0(entity.getUrl(), 3);
            }

            statement.b0(entity.getBookHash(), 4);
            String it = entity.getTitle();
            if (it == null) {
               statement.M(5);
            } else {
               statement.K0(entity.getTitle(), 5);
            }

            it = entity.getChapter();
            if (it == null) {
               statement.M(6);
            } else {
               statement.K0(entity.getChapter(), 6);
            }

            statement.b0(entity.getProgress(), 7);
            Converters converter = ChapterDaoImpl.this.jsonConverter;
            ArrayList<String> contentList = entity.getContentList();
            converter.getClass();
            C7.k_2.e(contentList, "value");
            // The list is stored as JSON text through the shared Gson instance, and the lookups
            // decode it with the same instance.
            String json = JsonUtil.gson.toJson(contentList);
            C7.k_2.d(json, "toJson(...)");
            statement.K0(json, 8);
            it = entity.getNextChapter();
            if (it == null) {
               statement.M(9);
            } else {
               statement.K0(entity.getNextChapter(), 9);
            }

            it = entity.getPreChapter();
            if (it == null) {
               statement.M(10);
            } else {
               statement.K0(entity.getPreChapter(), 10);
            }

            statement.b0(entity.getIndex(), 11);
         }
      };
      // constructed but not kept
      new ChapterDeleteAdapter(__db);
      this.deleteByBookQuery = new ChapterBookDeleteQuery(__db);
      this.deleteByKeyQuery = new ChapterKeyDeleteQuery(__db);
   }

   @Override
   public final PageEntity findByIndex(int bookHash, int index) {
      k_2 _statement = k_2.g("SELECT * FROM ChapterEntity where bookHash=? and `index`=?", 2);
      _statement.b0(bookHash, 1);
      _statement.b0(index, 2);
      this.__db.b();
      PageEntity _result = null;
      Cursor _cursor = this.__db.j(_statement, null);
      try {
         // Columns are found by name, so the SELECT * column order does not matter here.
         int _cursorIndexOfPKey = u2.a_2.a(_cursor, "pKey");
         int _cursorIndexOfTimestamp = u2.a_2.a(_cursor, "time");
         int _cursorIndexOfUrl = u2.a_2.a(_cursor, "url");
         int _cursorIndexOfBookHash = u2.a_2.a(_cursor, "bookHash");
         int _cursorIndexOfTitle = u2.a_2.a(_cursor, "title");
         int _cursorIndexOfChapter = u2.a_2.a(_cursor, "chapter");
         int _cursorIndexOfProgress = u2.a_2.a(_cursor, "progress");
         int _cursorIndexOfContentList = u2.a_2.a(_cursor, "contentList");
         int _cursorIndexOfNextChapter = u2.a_2.a(_cursor, "nextChapter");
         int _cursorIndexOfPreChapter = u2.a_2.a(_cursor, "preChapter");
         int _cursorIndexOfIndex = u2.a_2.a(_cursor, "index");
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
            C7.k_2.e(contentListJson, "value");
            // Decodes the stored JSON back into the list type that BookTitleListType describes.
            Object contentList = JsonUtil.gson.fromJson(contentListJson, new BookTitleListType().getType());
            C7.k_2.d(contentList, "fromJson(...)");
            _result.setContentList((ArrayList)contentList);
            _result.setNextChapter(_cursor.isNull(_cursorIndexOfNextChapter) ? null : _cursor.getString(_cursorIndexOfNextChapter));
            _result.setPreChapter(_cursor.isNull(_cursorIndexOfPreChapter) ? null : _cursor.getString(_cursorIndexOfPreChapter));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
         }
      } finally {
         _cursor.close();
         _statement.m();
      }

      return _result;
   }

   @Override
   public final PageEntity findByUrl(String url) {
      k_2 _statement = k_2.g("SELECT * FROM ChapterEntity where url=?", 1);
      if (url == null) {
         _statement.M(1);
      } else {
         _statement.K0(url, 1);
      }

      this.__db.b();
      PageEntity _result = null;
      Cursor _cursor = this.__db.j(_statement, null);
      try {
         int _cursorIndexOfPKey = u2.a_2.a(_cursor, "pKey");
         int _cursorIndexOfTimestamp = u2.a_2.a(_cursor, "time");
         int _cursorIndexOfUrl = u2.a_2.a(_cursor, "url");
         int _cursorIndexOfBookHash = u2.a_2.a(_cursor, "bookHash");
         int _cursorIndexOfTitle = u2.a_2.a(_cursor, "title");
         int _cursorIndexOfChapter = u2.a_2.a(_cursor, "chapter");
         int _cursorIndexOfProgress = u2.a_2.a(_cursor, "progress");
         int _cursorIndexOfContentList = u2.a_2.a(_cursor, "contentList");
         int _cursorIndexOfNextChapter = u2.a_2.a(_cursor, "nextChapter");
         int _cursorIndexOfPreChapter = u2.a_2.a(_cursor, "preChapter");
         int _cursorIndexOfIndex = u2.a_2.a(_cursor, "index");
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
            C7.k_2.e(contentListJson, "value");
            Object contentList = JsonUtil.gson.fromJson(contentListJson, new BookTitleListType().getType());
            C7.k_2.d(contentList, "fromJson(...)");
            _result.setContentList((ArrayList)contentList);
            _result.setNextChapter(_cursor.isNull(_cursorIndexOfNextChapter) ? null : _cursor.getString(_cursorIndexOfNextChapter));
            _result.setPreChapter(_cursor.isNull(_cursorIndexOfPreChapter) ? null : _cursor.getString(_cursorIndexOfPreChapter));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
         }
      } finally {
         _cursor.close();
         _statement.m();
      }

      return _result;
   }

   @Override
   public final void deleteByTitleHash(int bookHash) {
      this.__db.b();
      ChapterBookDeleteQuery adapter = this.deleteByBookQuery;
      // The statement is taken and bound before the transaction. The outer finally hands it back
      // even if the setup throws.
      e_2 stmt = adapter.a();
      stmt.b0(bookHash, 1);
      try {
         this.__db.a();
         this.__db.a();
         w2.a_2 db = this.__db.f().S0();
         this.__db.d.c(db);
         if (db.o0()) {
            db.B0();
         } else {
            db.l();
         }

         try {
            stmt.D();
            this.__db.f().S0().w0();
         } finally {
            this.__db.i();
         }
      } finally {
         adapter.d(stmt);
      }
   }

   @Override
   public final void deleteBook(int pKey) {
      this.__db.b();
      ChapterKeyDeleteQuery adapter = this.deleteByKeyQuery;
      e_2 stmt = adapter.a();
      stmt.b0(pKey, 1);
      try {
         this.__db.a();
         this.__db.a();
         w2.a_2 db = this.__db.f().S0();
         this.__db.d.c(db);
         if (db.o0()) {
            db.B0();
         } else {
            db.l();
         }

         try {
            stmt.D();
            this.__db.f().S0().w0();
         } finally {
            this.__db.i();
         }
      } finally {
         adapter.d(stmt);
      }
   }

   @Override
   public final void save(PageEntity... entity) {
      this.__db.b();
      this.__db.a();
      this.__db.a();
      w2.a_2 db = this.__db.f().S0();
      this.__db.d.c(db);
      if (db.o0()) {
         db.B0();
      } else {
         db.l();
      }

      try {
         this.__insertAdapterOfChapterEntity.f(entity);
         this.__db.f().S0().w0();
      } finally {
         this.__db.i();
      }

   }

   @Override
   public final ArrayList getChaptersOfBook(int bookHash) {
      // `index` is quoted because INDEX is an SQL keyword.
      k_2 _statement = k_2.g("SELECT pKey, time, url, bookHash, title, chapter, progress, nextChapter, preChapter, `index` FROM ChapterEntity where bookHash=? order by `index` asc", 1);
      _statement.b0(bookHash, 1);
      this.__db.b();
      Cursor _cursor = this.__db.j(_statement, null);
      ArrayList _result;
      try {
         _result = new ArrayList(_cursor.getCount());

         while (_cursor.moveToNext()) {
            PageEntity _item = new PageEntity();
            // Columns are read by position: 0 to 9 follow the SELECT list, so changing that list
            // means changing these indices.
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
         _statement.m();
      }

      return _result;
   }
}
