package app.animation;

/**
 * Plain holder that does no null checks, so any of the four providers may be null.
 */
public final class KeyframeProviderSet {
    public final IntegerKeyframeProvider startIntProvider;
    public final IntegerKeyframeProvider endIntProvider;
    public final FloatKeyframeProvider startFloatProvider;
    public final FloatKeyframeProvider endFloatProvider;

    public KeyframeProviderSet(IntegerKeyframeProvider startInt, IntegerKeyframeProvider endInt, FloatKeyframeProvider startFloat, FloatKeyframeProvider endFloat) {
        this.startIntProvider = startInt;
        this.endIntProvider = endInt;
        this.startFloatProvider = startFloat;
        this.endFloatProvider = endFloat;
    }
}
