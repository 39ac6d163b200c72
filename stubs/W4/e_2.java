// Stand-in for Firebase's com.google.firebase.components.ComponentFactory under the shrinker's short name: c is create.
package W4;

public interface e_2 {
    Object c(y_2 container);
}
