// Stand-in for a counter interface under the shrinker's short name (likely gRPC's LongCounter as Firestore uses it): n() is add(1).
package e7;

public interface p0_2 {
    void n();
}
