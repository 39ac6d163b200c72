// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener under the shrinker's short name.
package S3;

public interface d_2 {
    /** onComplete. */
    void d(i_2 task);
}
