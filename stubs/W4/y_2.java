// Stand-in for Firebase's com.google.firebase.components.ComponentContainer under the shrinker's short name.
package W4;

public interface y_2 {
}
