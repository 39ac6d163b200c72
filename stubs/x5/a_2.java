// Stand-in for Firestore's DocumentOverlayCache under the shrinker's short name.
package x5;

public interface a_2 {
}
