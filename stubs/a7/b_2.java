// Stand-in for Hilt's GeneratedComponentManager (dagger.hilt.internal) under the shrinker's short name.
package a7;

public interface b_2 {
    /** generatedComponent. */
    Object h();
}
