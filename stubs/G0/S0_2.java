// Stand-in name for Lottie's BaseAnimatableValue (package-private, so it cannot be extended from here): A_3 is keyframes, B() is isStatic(), p() is createAnimation(); the int is R8's merged-class tag.
package G0;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class S0_2 {
    public final Object A_3;

    public S0_2(int tag) {
        this(tag, null);
    }

    public S0_2(int tag, Object keyframes) {
        A_3 = keyframes;
    }

    public boolean B() {
        List<Keyframe<?>> keyframes = (List<Keyframe<?>>) A_3;
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    public abstract BaseKeyframeAnimation p();
}
