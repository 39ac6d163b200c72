// Stand-in for the measurement library's logger of one log level under the shrinker's short name that nothing here creates: b, a, d log with one, two or three arguments, c the message alone.
package O3;

public abstract class V_2 {
    public abstract void b(Object arg, String message);

    public abstract void a(Object arg1, Object arg2, String message);

    public abstract void d(String message, Object arg1, Object arg2, Object arg3);

    public abstract void c(String message);
}
