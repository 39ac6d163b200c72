package app.animation;

import L2.n_2;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point from separate x and y providers rather than from a single keyframe list.
 */
public final class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeProvider xAnimatable;
    public final FloatKeyframeProvider yAnimatable;

    public AnimatableSplitPathValue(FloatKeyframeProvider xAnimatable, FloatKeyframeProvider yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override  // app.animation.AnimatableValue
    public final List<V2.a_2<PointF>> getKeyframes() {
        // There is no combined keyframe list, so callers must use createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override  // app.animation.AnimatableValue
    public final boolean isStatic() {
        // Static only when both axes are static.
        return xAnimatable.B() && yAnimatable.B();
    }

    @Override  // app.animation.AnimatableValue
    public final L2.a_2<PointF, PointF> createAnimation() {
        L2.a_2<Float, Float> xAnimation = xAnimatable.p();
        L2.a_2<Float, Float> yAnimation = yAnimatable.p();
        // The casts hold because FloatKeyframeProvider.p always returns L2.d_2.
        L2.d_2 xFloat = (L2.d_2) xAnimation;
        L2.d_2 yFloat = (L2.d_2) yAnimation;
        return new n_2(xFloat, yFloat);
    }
}
