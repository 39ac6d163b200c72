// Stand-in name for androidx.room.util.CursorUtil under the shrinker's short name: a(cursor, name)
// is getColumnIndexOrThrow.
package u2

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object a_2 {
    @JvmStatic
    fun a(cursor: Cursor, name: String) = getColumnIndexOrThrow(cursor, name)
}
