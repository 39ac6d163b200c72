// Stand-in for Firebase's com.google.firebase.inject.Provider under the shrinker's short name.
package E5;

public interface b_2<T> {
    T get();
}
