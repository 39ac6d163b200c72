/*
 * Rebuilds ChapterEntity with url as NOT NULL and pKey as the primary key. The steps must run in
 * this order: create the new table, copy the ten listed columns, drop the old table so its name is
 * free, then rename.
 */
package app.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChapterRebuildMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE IF NOT EXISTS `_new_ChapterEntity` (`pKey` INTEGER NOT NULL, `url` TEXT NOT NULL, `bookHash` INTEGER NOT NULL, `title` TEXT, `chapter` TEXT, `progress` INTEGER NOT NULL, `contentList` TEXT, `nextChapter` TEXT, `preChapter` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`pKey`))");
      // A source row whose url is NULL makes this copy fail, because the new column rejects NULL.
      database.execSQL("INSERT INTO `_new_ChapterEntity` (`pKey`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index`) SELECT `pKey`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index` FROM `ChapterEntity`");
      database.execSQL("DROP TABLE `ChapterEntity`");
      database.execSQL("ALTER TABLE `_new_ChapterEntity` RENAME TO `ChapterEntity`");
   }

   public ChapterRebuildMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
