/*
 * An easing curve that returns each fraction unchanged, so progress stays linear.
 */
package unnamed;

public final class IdentityEasing implements EasingCurve {
    @Override
    public final float transform(float fraction) {
        return fraction;
    }
}
