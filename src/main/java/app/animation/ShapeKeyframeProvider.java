package app.animation;

import G0.S0_2;

import java.util.List;

/**
 * Turns the keyframe list in A_3 into a shape animation.
 */
public final class ShapeKeyframeProvider extends S0_2 {
    public ShapeKeyframeProvider(int arg0, Object arg1) {
        super(arg0, arg1);
    }

    @Override  // G0.S0_2
    public final L2.a_2<P2.d_2, P2.d_2> p() {
        return new L2.e_2((List)this.A_3);
    }
}
