// Stand-in for a measurement-library service under the shrinker's short name that nothing here creates: a q3.n_2, so it has the loggers.
package O3;

public abstract class o0_2 implements q3.n_2 {
}
