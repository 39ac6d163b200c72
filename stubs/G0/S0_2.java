// Stand-in name for Lottie's BaseAnimatableValue (package-private, so it cannot be extended from here): its members keep Lottie's names; the int is R8's merged-class tag.
package G0;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class S0_2 {
    public final Object keyframes;

    public S0_2(int tag) {
        this(tag, null);
    }

    public S0_2(int tag, Object keyframes) {
        this.keyframes = keyframes;
    }

    public boolean isStatic() {
        List<Keyframe<?>> keyframes = (List<Keyframe<?>>) this.keyframes;
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    public abstract BaseKeyframeAnimation createAnimation();
}
