// Stand-in for a Play-services API client under the shrinker's short name that nothing here creates.
package I3;

public abstract class d_2 {
}
