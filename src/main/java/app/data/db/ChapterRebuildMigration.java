package app.data.db;

import t2.a_2;
import x2.c_2;

/**
 * Copies every row into a freshly defined table, drops the old table and renames the copy. The new
 * table has no `time` column.
 */
public final class ChapterRebuildMigration extends a_2 {
   @Override
   public final void a(c_2 database) {
      database.v("CREATE TABLE IF NOT EXISTS `_new_ChapterEntity` (`pKey` INTEGER NOT NULL, `url` TEXT NOT NULL, `bookHash` INTEGER NOT NULL, `title` TEXT, `chapter` TEXT, `progress` INTEGER NOT NULL, `contentList` TEXT, `nextChapter` TEXT, `preChapter` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`pKey`))");
      // The copy must run before the DROP, or every chapter row is lost.
      database.v("INSERT INTO `_new_ChapterEntity` (`pKey`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index`) SELECT `pKey`,`url`,`bookHash`,`title`,`chapter`,`progress`,`contentList`,`nextChapter`,`preChapter`,`index` FROM `ChapterEntity`");
      database.v("DROP TABLE `ChapterEntity`");
      database.v("ALTER TABLE `_new_ChapterEntity` RENAME TO `ChapterEntity`");
   }

   public ChapterRebuildMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
