package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list in A_3 into an L2.l_2 vector animation.
 */
public final class VectorKeyframeProvider extends S0_2 {
    public VectorKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final L2.a_2<V2.c_2, V2.c_2> p() {
        return new L2.l_2((List)this.A_3);
    }
}
