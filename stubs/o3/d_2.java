// Stand-in for a Play-services request under the shrinker's short name that nothing here creates.
package o3;

public abstract class d_2 {
}
