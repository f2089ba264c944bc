/*
 * Maps a number, read as a float fraction, to a boxed color by interpolating between two packed
 * color values with ColorValue.lerp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorLerpConverter implements Function1 {
    public final byte variant;
    public final long startColor;
    public final long endColor;

    public ColorLerpConverter(long startColor, long endColor, byte variant) {
        this.variant = variant;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work, so the variant byte does not change the result.
        switch (variant) {
            case 0:
                // Any Number is accepted; it is read through floatValue before interpolation.
                float floatValue = ((Number) obj).floatValue();
                long lerpColor = ColorValue.lerp(this.startColor, this.endColor, floatValue);
                return ColorValue.box(lerpColor);
            default:
                float lerpThird = ((Number) obj).floatValue();
                long lerp = ColorValue.lerp(this.startColor, this.endColor, lerpThird);
                return ColorValue.box(lerp);
        }
    }
}
