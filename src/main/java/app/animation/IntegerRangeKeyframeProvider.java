package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Builds an L2.f_2 integer animation from the keyframes in A_3.
 */
public final class IntegerRangeKeyframeProvider extends S0_2 {
    public IntegerRangeKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final L2.a_2<Integer, Integer> p() {
        return new L2.f_2((List)A_3);
    }
}
