/*
 * Provides the ScaleKeyframeAnimation behind AnimatableContent.scale, interpolating ScaleXY
 * keyframes into ScaleXY values. The inherited keyframes go through a raw List cast, so they must
 * already be ScaleXY keyframes.
 */
package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into a ScaleKeyframeAnimation.
 */
public final class VectorKeyframeProvider extends S0_2 {
    public VectorKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<com.airbnb.lottie.value.ScaleXY, com.airbnb.lottie.value.ScaleXY> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation((List)this.keyframes);
    }
}
