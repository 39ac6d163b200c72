package app.animation;

import com.airbnb.lottie.LottieDrawable;

import android.graphics.PointF;

/**
 * Every field may be null. The no-argument constructor leaves all of them null.
 */
public final class AnimatableContent implements com.airbnb.lottie.model.content.ContentModel {
    public final com.airbnb.lottie.model.animatable.AnimatablePathValue shapeData;
    public final AnimatableValue<PointF, PointF> positionPath;
    public final VectorKeyframeProvider scaleValue;
    public final FloatKeyframeProvider rotationValue;
    public final IntegerRangeKeyframeProvider opacityValue;
    public final FloatKeyframeProvider anchorValue;
    public final FloatKeyframeProvider strokeValue;
    public final FloatKeyframeProvider fillValue;
    public final FloatKeyframeProvider trimValue;

    public AnimatableContent() {
        // All nine properties are absent.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableContent(com.airbnb.lottie.model.animatable.AnimatablePathValue shapeData, AnimatableValue<PointF, PointF> positionPath, VectorKeyframeProvider scaleValue, FloatKeyframeProvider rotationValue, IntegerRangeKeyframeProvider opacityValue, FloatKeyframeProvider anchorValue, FloatKeyframeProvider strokeValue, FloatKeyframeProvider fillValue, FloatKeyframeProvider trimValue) {
        this.shapeData = shapeData;
        this.positionPath = positionPath;
        this.scaleValue = scaleValue;
        this.rotationValue = rotationValue;
        this.opacityValue = opacityValue;
        this.anchorValue = anchorValue;
        this.strokeValue = strokeValue;
        this.fillValue = fillValue;
        this.trimValue = trimValue;
    }

    @Override
    public final com.airbnb.lottie.animation.content.Content toContent(LottieDrawable drawable, com.airbnb.lottie.LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return null;
    }
}
