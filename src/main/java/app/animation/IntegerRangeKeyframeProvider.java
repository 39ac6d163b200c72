/*
 * Supplies the integer animation used for AnimatableContent.opacity. Every createAnimation call
 * returns a separate animation, while all of them read the same inherited keyframes list.
 */
package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Builds an IntegerKeyframeAnimation from keyframes.
 */
public final class IntegerRangeKeyframeProvider extends S0_2 {
    public IntegerRangeKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation((List)keyframes);
    }
}
