/*
 * Produces one PointF per frame from a single keyframes list in which x and y are keyed together,
 * unlike AnimatableSplitPathValue. Each createAnimation call builds a fresh
 * PointKeyframeAnimation.
 */
package app.animation;

import G0.S0_2;

import android.graphics.PointF;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into a PointF animation.
 */
public final class PointKeyframeProvider extends S0_2 {
    public PointKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation((List)keyframes);
    }
}
