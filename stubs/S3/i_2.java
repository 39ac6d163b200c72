// Stand-in for Play services' com.google.android.gms.tasks.Task under the shrinker's short name.
package S3;

public abstract class i_2 {
    /** getException: the failure, or null. */
    public abstract Exception h();

    /** getResult. */
    public abstract Object i();

    /** isCanceled. */
    public abstract boolean j();

    /** isSuccessful. */
    public abstract boolean l();
}
