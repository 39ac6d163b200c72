package app.animation;

import I2.E_2;

import android.graphics.PointF;

/**
 * Every field may be null. The no-argument constructor leaves all of them null.
 */
public final class AnimatableContent implements P2.c_2 {
    public final E3.b_2 shapeData;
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

    public AnimatableContent(E3.b_2 shapeData, AnimatableValue<PointF, PointF> positionPath, VectorKeyframeProvider scaleValue, FloatKeyframeProvider rotationValue, IntegerRangeKeyframeProvider opacityValue, FloatKeyframeProvider anchorValue, FloatKeyframeProvider strokeValue, FloatKeyframeProvider fillValue, FloatKeyframeProvider trimValue) {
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
    public final K2.c_2 a(E_2 drawable, Q2.b_2 layer) {
        return null;
    }
}
