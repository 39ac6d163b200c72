package app.animation;

import G0.S0_2;

import L2.p_2;

import java.util.List;

/**
 * Turns the keyframe list in A_3 into an L2.p_2 animation.
 */
public final class ValueKeyframeProvider extends S0_2 {
    public ValueKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final L2.a_2 p() {
        return new p_2((List)this.A_3);
    }
}
