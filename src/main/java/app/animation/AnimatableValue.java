package app.animation;

import java.util.List;

/**
 * getKeyframes may throw; AnimatableSplitPathValue always does.
 */
public interface AnimatableValue<K, A> {
    public abstract List<V2.a_2<K>> getKeyframes();
    public abstract boolean isStatic();
    public abstract L2.a_2<K, A> createAnimation();
}
