// Stand-in for a Play-services service proxy under the shrinker's short name that nothing here creates: an I3.a_2.
package I3;

public abstract class s_2 extends a_2 {
}
