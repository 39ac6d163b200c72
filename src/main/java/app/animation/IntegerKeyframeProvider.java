package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into an integer animation.
 */
public final class IntegerKeyframeProvider extends S0_2 {
    public IntegerKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation((List)keyframes);
    }
}
