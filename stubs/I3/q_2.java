// Stand-in for a Play-services client under the shrinker's short name that nothing here creates: a u3.b_2.
package I3;

public abstract class q_2 extends u3.b_2 {
}
