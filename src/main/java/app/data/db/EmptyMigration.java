package app.data.db;

import t2.a_2;
import x2.c_2;

/**
 * Moves between the two versions without touching schema or data.
 */
public final class EmptyMigration extends a_2 {
   @Override
   public final void a(c_2 database) {
   }

   public EmptyMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
