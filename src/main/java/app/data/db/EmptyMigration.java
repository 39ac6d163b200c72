/*
 * A migration step between the two given versions whose migrate changes nothing in the database.
 */
package app.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EmptyMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase database) {
   }

   public EmptyMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
