// Stand-in name for androidx.compose.ui.graphics.colorspace.DoubleFunction under the shrinker's short name: g is invoke.
package o0;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface i_2 extends DoubleFunction {
    double g(double x);

    @Override
    default double invoke(double x) {
        return g(x);
    }
}
