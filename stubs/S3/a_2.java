// Stand-in for Play services' com.google.android.gms.tasks.Continuation under the shrinker's short name.
package S3;

public interface a_2 {
    /** then: gets the finished task; continueWithTask expects a task back. */
    Object f(i_2 task) throws Exception;
}
