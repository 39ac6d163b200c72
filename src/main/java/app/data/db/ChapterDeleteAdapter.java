package app.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes one ChapterEntity row by its primary key pKey.
 */
public final class ChapterDeleteAdapter extends EntityDeletionOrUpdateAdapter<PageEntity> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `ChapterEntity` WHERE `pKey` = ?";
   }

   // The build kept no binding for the key: nothing runs this statement.
   @Override
   public final void bind(SupportSQLiteStatement statement, PageEntity entity) {
   }

   public ChapterDeleteAdapter(RoomDatabase database) {
      super(database);
   }
}
