// Stand-in for a Firestore-internal row callback under the shrinker's short name: holds the flag a found row sets.
package x5;

public final class S_2 {
    public final Boolean[] a;

    public S_2(Boolean[] pending) {
        this.a = pending;
    }
}
