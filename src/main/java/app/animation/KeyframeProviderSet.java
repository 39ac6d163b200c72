/*
 * Immutable group of four providers: color and stroke are integer-valued and build
 * ColorKeyframeAnimation, while strokeWidth and tracking are float-valued and build
 * FloatKeyframeAnimation. Arguments are stored as given, unchecked.
 */
package app.animation;

public final class KeyframeProviderSet {
    public final IntegerKeyframeProvider color;
    public final IntegerKeyframeProvider stroke;
    public final FloatKeyframeProvider strokeWidth;
    public final FloatKeyframeProvider tracking;

    public KeyframeProviderSet(IntegerKeyframeProvider color, IntegerKeyframeProvider stroke, FloatKeyframeProvider strokeWidth, FloatKeyframeProvider tracking) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }
}
