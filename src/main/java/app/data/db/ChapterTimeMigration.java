package app.data.db;

import t2.a_2;
import x2.c_2;

public final class ChapterTimeMigration extends a_2 {
   @Override
   public final void a(c_2 database) {
      // NOT NULL needs the DEFAULT, so existing rows get 0 instead of the ALTER failing.
      database.v("ALTER TABLE `ChapterEntity` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
   }

   public ChapterTimeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
