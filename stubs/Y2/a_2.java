// Stand-in for datatransport's Event under the shrinker's short name: the constructor is Event.ofData(payload) with its priority.
package Y2;

public final class a_2<T> {
    public final T payload;
    public final d_2 priority;

    public a_2(T payload, d_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
