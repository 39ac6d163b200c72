/*
 * Animates a point whose x and y come from two independent float keyframe providers rather than
 * one list of PointF keyframes. createAnimation builds one FloatKeyframeAnimation per axis and
 * joins them in a SplitDimensionPathKeyframeAnimation. The combined point is treated as static
 * only when both axes are.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeProvider xAnimatable;
    public final FloatKeyframeProvider yAnimatable;

    public AnimatableSplitPathValue(FloatKeyframeProvider xAnimatable, FloatKeyframeProvider yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override  // app.animation.AnimatableValue
    public final List<com.airbnb.lottie.value.Keyframe<PointF>> getKeyframes() {
        // No combined PointF keyframe list exists for two separately keyed axes, so callers must
        // use createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override  // app.animation.AnimatableValue
    public final boolean isStatic() {
        // A moving x with a fixed y still counts as animated, which is why both axes must report
        // static.
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }

    @Override  // app.animation.AnimatableValue
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each provider call returns a new FloatKeyframeAnimation, so every call here yields an
        // independent pair of axis animations.
        BaseKeyframeAnimation<Float, Float> xAnimation = xAnimatable.createAnimation();
        BaseKeyframeAnimation<Float, Float> yAnimation = yAnimatable.createAnimation();
        // The casts hold because FloatKeyframeProvider.createAnimation always returns FloatKeyframeAnimation.
        FloatKeyframeAnimation xFloat = (FloatKeyframeAnimation) xAnimation;
        FloatKeyframeAnimation yFloat = (FloatKeyframeAnimation) yAnimation;
        return new SplitDimensionPathKeyframeAnimation(xFloat, yFloat);
    }
}
