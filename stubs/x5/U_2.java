// Stand-in for Firestore's SQLite persistence under the shrinker's short name that nothing here creates: v0 query, u0 execute, G/H/I the overlay cache, index manager and mutation queue of a user, E the document cache.
package x5;

import android.database.Cursor;

public abstract class U_2 {
    public F_2 E;

    public abstract Query v0(String sql);

    public abstract void u0(String sql, Object... args);

    public abstract a_2 G(u5.e_2 user);

    public abstract d_2 H(u5.e_2 user);

    public abstract y_2 I(u5.e_2 user, d_2 indexManager);

    /** A query: c runs the callback on the first row, d returns the cursor. */
    public abstract static class Query {
        public abstract void c(S_2 callback);

        public abstract Cursor d();
    }
}
