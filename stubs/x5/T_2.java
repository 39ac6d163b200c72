// Stand-in for Firestore's SQLite schema migration under the shrinker's short name that nothing here creates: z is its database (BackgroundTask's last case).
package x5;

public abstract class T_2 {
    public U_2 z;
}
