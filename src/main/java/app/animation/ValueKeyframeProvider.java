package app.animation;

import G0.S0_2;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

/**
 * Turns the keyframe list in A_3 into an L2.p_2 animation.
 */
public final class ValueKeyframeProvider extends S0_2 {
    public ValueKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation p() {
        return new TextKeyframeAnimation((List)this.A_3);
    }
}
