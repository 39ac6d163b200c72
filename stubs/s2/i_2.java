// Stand-in name for androidx.room.RoomDatabase under the shrinker's short name, with the members
// that the kept DAO code calls. Java, because the trigger sync is internal to Room's Kotlin module.
package s2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class i_2 extends RoomDatabase {
   public final Triggers d = new Triggers();

   public void a() {
      assertNotMainThread();
   }

   public void b() {
      assertNotSuspendingTransaction();
   }

   public OpenHelper f() {
      return new OpenHelper(getOpenHelper());
   }

   public void i() {
      endTransaction();
   }

   public Cursor j(SupportSQLiteQuery query, CancellationSignal signal) {
      return query(query, signal);
   }

   /** The invalidation tracker: c(db) is syncTriggers(db). */
   public final class Triggers {
      public void c(w2.a_2 db) {
         getInvalidationTracker().syncTriggers$room_runtime_release(db.db);
      }
   }

   /** The open helper: S0() is getWritableDatabase(). */
   public static final class OpenHelper {
      private final SupportSQLiteOpenHelper helper;

      OpenHelper(SupportSQLiteOpenHelper helper) {
         this.helper = helper;
      }

      public sqlite.a_2 S0() {
         return new sqlite.a_2(helper.getWritableDatabase());
      }
   }
}
