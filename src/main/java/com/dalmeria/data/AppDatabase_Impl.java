/*
 * Gives Room the open helper and the DAOs for the app database. The anonymous delegate creates,
 * drops and checks the two tables, ChapterEntity and BookEntity, and passes open, create and
 * destructive-migration events on to the registered callbacks. The invalidation tracker watches
 * both tables. clearAllTables empties them in one transaction and then compacts the file.
 * chapterDao and bookDao each build their DAO lazily and share it across threads.
 */
package com.dalmeria.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.db.BookCollection;
import app.data.db.BookDaoImpl;
import app.data.db.ChapterDaoImpl;
import app.data.db.ChapterRebuildMigration;
import app.data.db.ChapterTimeMigration;
import app.data.db.EmptyMigration;
import app.data.db.PageDao;

/**
 * What Room generates for AppDatabase: the schema of version 4, its check, and the two DAOs. The
 * three migrations are the generated auto-migrations 1 to 2, 2 to 3 and 3 to 4.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each field is filled at most once, on first request. volatile lets the unlocked read in the
    * getters see an instance that another thread published.
    */
   private volatile PageDao _chapterDao;
   private volatile BookCollection _bookDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // RoomOpenHelper compares the version and the identity hash passed after the delegate with
      // what the file records, to decide between creating, migrating and validating.
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // The column names, types, NOT NULL flags and time's default must match the TableInfo
            // built in onValidateSchema exactly, or validation fails on every open.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterEntity` (`pKey` INTEGER NOT NULL, `time` INTEGER NOT NULL DEFAULT 0, `url` TEXT NOT NULL, `bookHash` INTEGER NOT NULL, `title` TEXT, `chapter` TEXT, `progress` INTEGER NOT NULL, `contentList` TEXT, `nextChapter` TEXT, `preChapter` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`pKey`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`bookTitle` TEXT NOT NULL, `titleHash` INTEGER NOT NULL, PRIMARY KEY(`bookTitle`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must stay equal to the identity hash passed to RoomOpenHelper below,
            // because later opens compare the stored value against it.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1f1b1e0c2f4d8a9b7e3a5d2c4f6e81')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Both tables are dropped before the callbacks hear of the destructive migration, so
            // they see the emptied database.
            db.execSQL("DROP TABLE IF EXISTS `ChapterEntity`");
            db.execSQL("DROP TABLE IF EXISTS `BookEntity`");
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is set first so the invalidation tracker and the callbacks that follow can
            // work on the open database.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // A primary-key position of 1 marks pKey as the sole key column, and 0 marks every
            // other column. "0" is time's default as SQLite reports it.
            Map<String, TableInfo.Column> chapterColumns = new HashMap<>(11);
            chapterColumns.put("pKey", new TableInfo.Column("pKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("bookHash", new TableInfo.Column("bookHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("contentList", new TableInfo.Column("contentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("nextChapter", new TableInfo.Column("nextChapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("preChapter", new TableInfo.Column("preChapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            chapterColumns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            RoomOpenHelper.ValidationResult chapters = validate(db, new TableInfo("ChapterEntity", chapterColumns, new HashSet<>(0), new HashSet<>(0)));
            // Validation stops at the first mismatched table, so BookEntity is checked only when
            // ChapterEntity matches.
            if (!chapters.isValid) {
               return chapters;
            }
            Map<String, TableInfo.Column> bookColumns = new HashMap<>(2);
            bookColumns.put("bookTitle", new TableInfo.Column("bookTitle", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            bookColumns.put("titleHash", new TableInfo.Column("titleHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            return validate(db, new TableInfo("BookEntity", bookColumns, new HashSet<>(0), new HashSet<>(0)));
         }

         private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, TableInfo expected) {
            TableInfo existing = TableInfo.read(db, expected.name);
            // TableInfo equality covers columns, foreign keys and indices. The message names the
            // table and shows both the expected and the found layout.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + AppDatabase_Impl.class.getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "6c1f1b1e0c2f4d8a9b7e3a5d2c4f6e81", "2b0d9c4e7a1f3b5d8c6e0a2f4b7d9e13");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // The shadow-table and view maps are empty, so invalidation is tracked only for the two
      // tables themselves.
      return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ChapterEntity", "BookEntity");
   }

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // Both deletes share one transaction. If either throws, endTransaction runs without the
         // success mark and both are rolled back.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `ChapterEntity`");
         _db.execSQL("DELETE FROM `BookEntity`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint and VACUUM sit in finally, so they run even when a delete fails. VACUUM
         // is skipped while an outer transaction is still open, because SQLite does not allow
         // VACUUM inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // Room chains these by their start and end versions to bring a file from version 1, 2 or 3
      // up to 4.
      return Arrays.asList(new ChapterRebuildMigration(1, 2), new ChapterTimeMigration(2, 3), new EmptyMigration(3, 4));
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No AutoMigrationSpec is required, so none of the auto-migrations above needs an entry in
      // the specs map.
      return new HashSet<>();
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // Each DAO maps to an empty list because neither declares a required type converter.
      _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
      _typeConvertersMap.put(BookCollection.class, Collections.<Class<?>>emptyList());
      return _typeConvertersMap;
   }

   @Override
   public PageDao chapterDao() {
      // Double-checked locking: the fast path skips the lock, and the recheck under this makes
      // concurrent first callers share one ChapterDaoImpl.
      if (_chapterDao != null) {
         return _chapterDao;
      }
      synchronized (this) {
         if (_chapterDao == null) {
            _chapterDao = new ChapterDaoImpl(this);
         }
         return _chapterDao;
      }
   }

   @Override
   public BookCollection bookDao() {
      // Same pattern as chapterDao, guarding the single BookDaoImpl.
      if (_bookDao != null) {
         return _bookDao;
      }
      synchronized (this) {
         if (_bookDao == null) {
            _bookDao = new BookDaoImpl(this);
         }
         return _bookDao;
      }
   }
}
