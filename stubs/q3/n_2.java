// Stand-in for a measurement-library interface under the shrinker's short name: l() gives the loggers of each log level (fields F to N).
package q3;

import O3.V_2;

public interface n_2 {
    Loggers l();

    final class Loggers {
        public V_2 F, G, H, I, J, K, L, M, N;
    }
}
