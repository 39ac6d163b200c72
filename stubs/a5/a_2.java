// Stand-in for Play services' RemoteCall under the shrinker's short name: a(client, taskSource) is accept.
package a5;

public interface a_2 {
    void a(Object client, Object taskSource);
}
