package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into a float animation.
 */
public final class FloatKeyframeProvider extends S0_2 {
    public FloatKeyframeProvider() {
        super(0);
        throw null;
    }

    public FloatKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Always a FloatKeyframeAnimation, which AnimatableSplitPathValue depends on when it casts.
        return new com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation((List)this.keyframes);
    }
}
