// Stand-in for Firestore's IndexManager under the shrinker's short name.
package x5;

public interface d_2 {
}
