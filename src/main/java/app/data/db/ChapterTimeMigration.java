/*
 * Adds a time column to ChapterEntity. SQLite needs the DEFAULT 0 to add a NOT NULL column, and 0
 * becomes the value in every existing row.
 */
package app.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChapterTimeMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `ChapterEntity` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
   }

   public ChapterTimeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
