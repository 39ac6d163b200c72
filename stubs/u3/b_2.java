// Stand-in for Play services' BaseGmsClient under the shrinker's short name: w() is getService.
package u3;

public abstract class b_2 {
    public abstract Object w();
}
