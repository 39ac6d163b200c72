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
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> p() {
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation((List)A_3);
    }
}
