// Stand-in for Firestore's MutationQueue under the shrinker's short name.
package x5;

public interface y_2 {
}
