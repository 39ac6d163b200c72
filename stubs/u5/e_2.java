// Stand-in for Firestore's auth User under the shrinker's short name: a uid.
package u5;

public final class e_2 {
    public final String a;

    public e_2(String uid) {
        this.a = uid;
    }
}
