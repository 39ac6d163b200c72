/*
 * Maps ShapeData keyframes to an android Path output, as the declared return type states. The raw
 * List cast means the inherited keyframes must really hold ShapeData for that type to hold.
 */
package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list (keyframes) into a shape animation.
 */
public final class ShapeKeyframeProvider extends S0_2 {
    public ShapeKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, android.graphics.Path> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation((List)this.keyframes);
    }
}
