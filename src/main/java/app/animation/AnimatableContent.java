/*
 * Immutable bundle of nine animatable properties: anchor point, position, scale, rotation,
 * opacity, start and end opacity, skew and skew angle. Each is a public final field set once by
 * the constructor with no null checks. Each field holds a provider or value that can build its own
 * keyframe animation.
 */
package app.animation;

import com.airbnb.lottie.LottieDrawable;

import android.graphics.PointF;

public final class AnimatableContent implements com.airbnb.lottie.model.content.ContentModel {
    public final com.airbnb.lottie.model.animatable.AnimatablePathValue anchorPoint;
    /**
     * Typed as the AnimatableValue interface, so an AnimatableSplitPathValue, whose x and y
     * animate from separate float keyframes, can be stored here.
     */
    public final AnimatableValue<PointF, PointF> position;
    public final VectorKeyframeProvider scale;
    public final FloatKeyframeProvider rotation;
    /**
     * Integer-valued, unlike the float-valued start and end opacity that follow.
     */
    public final IntegerRangeKeyframeProvider opacity;
    public final FloatKeyframeProvider startOpacity;
    public final FloatKeyframeProvider endOpacity;
    public final FloatKeyframeProvider skew;
    public final FloatKeyframeProvider skewAngle;

    /**
     * Leaves every property null, so code reading such an instance must cope with each field being
     * absent.
     */
    public AnimatableContent() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableContent(com.airbnb.lottie.model.animatable.AnimatablePathValue anchorPoint, AnimatableValue<PointF, PointF> position, VectorKeyframeProvider scale, FloatKeyframeProvider rotation, IntegerRangeKeyframeProvider opacity, FloatKeyframeProvider startOpacity, FloatKeyframeProvider endOpacity, FloatKeyframeProvider skew, FloatKeyframeProvider skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public final com.airbnb.lottie.animation.content.Content toContent(LottieDrawable drawable, com.airbnb.lottie.LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return null;
    }
}
