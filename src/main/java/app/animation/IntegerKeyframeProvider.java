package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list in A_3 into an integer animation.
 */
public final class IntegerKeyframeProvider extends S0_2 {
    public IntegerKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final L2.a_2<Integer, Integer> p() {
        return new L2.b_2((List)A_3);
    }
}
