/*
 * Builds a TextKeyframeAnimation over the inherited keyframes on each call. The return type is raw
 * BaseKeyframeAnimation, so the keyframe and value types are unchecked at compile time.
 */
package app.animation;

import G0.S0_2;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into a TextKeyframeAnimation.
 */
public final class ValueKeyframeProvider extends S0_2 {
    public ValueKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation((List)this.keyframes);
    }
}
