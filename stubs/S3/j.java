// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource under the shrinker's short name.
package S3;

public final class j<T> {
    /** getTask. */
    public final A_2<T> a = new A_2<>();

    public void setResult(T value) {
        a.setResult(value);
    }

    public void setException(Exception e) {
        a.setException(e);
    }
}
