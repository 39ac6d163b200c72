package app.animation;

import java.util.List;

/**
 * Keyframed value of type K that reports whether it is static and builds an animation producing A.
 */
public interface AnimatableValue<K, A> {
    public abstract List<com.airbnb.lottie.value.Keyframe<K>> getKeyframes();
    public abstract boolean isStatic();
    public abstract com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> createAnimation();
}
