/*
 * Function from a ScoreInput to values derived from one DynamicSpecColors instance, chosen by a
 * fixed kind. Several kinds return colors.y(scheme), others return a single colour member or a
 * ToneDeltaPair built from two members, kind 2 evaluates a ColorSpecs entry on a copy of the
 * scheme, kinds 9 and 12 choose between two colours by tone, and kind 15 returns a tone.
 */
package unnamed;

import java.util.function.Function;

public final class MetricFunction2 implements Function {
    public final byte kind;
    public final DynamicSpecColors colors;

    public MetricFunction2(DynamicSpecColors colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        DynamicSpecColors colors = this.colors;
        ScoreInput scheme = (ScoreInput) obj;
        // Kinds above 16 and negative kinds reach the default, a ToneDeltaPair of f0 and e0.
        switch (kind) {
            case 0:
                return colors.y(scheme);
            case 1:
                // Kinds 1 and 8 and the default all build a ToneDeltaPair with 5.0 as its third
                // argument; they differ in the colour pair and the last two ints.
                return new ToneDeltaPair(colors.j0(), colors.i0(), 5.0d, 1, 1);
            case 2:
                // Kind 2 passes a copy rather than the scheme itself, together with w0's palette,
                // and picks the spec by the copy's level.
                ScoreInput copy = ScoreInput.copyOf(scheme);
                SeriesConfig palette = colors.w0();
                return ColorSpecs.of(copy.level).value(copy, palette);
            case 3:
                return colors.y(scheme);
            case 4:
                return colors.w0();
            case 5:
                return colors.y(scheme);
            case 6:
                return colors.y(scheme);
            case 7:
                return colors.y(scheme);
            case 8:
                // Kind 8 returns null unless the scheme's platform (mode) is 1.
                if (scheme.mode == 1) {
                    return new ToneDeltaPair(colors.h0(), colors.g0(), 5.0d, 4, 3);
                }
                return null;
            case 9:
                // Kinds 9 and 12 switch to the alternative colour once its tone in the scheme exceeds 57.
                if (colors.x0().valueFor(scheme) > 57.0d) {
                    return colors.y0();
                }
                // A tone of exactly 57 is not above the limit, so x0 is kept; at 57.5 kind 9
                // returns y0.
                return colors.x0();
            case 10:
                return colors.C();
            case 11:
                return colors.g0();
            case 12:
                if (colors.e0().valueFor(scheme) > 57.0d) {
                    return colors.f0();
                }
                return colors.e0();
            case 13:
                return colors.d0();
            case 14:
                return colors.y(scheme);
            case 15:
                // Kind 15 returns the tone itself, not a colour object.
                return colors.e0().valueFor(scheme);
            case 16:
                return colors.y(scheme);
            default:
                return new ToneDeltaPair(colors.f0(), colors.e0(), 5.0d, 1, 1);
        }
    }
}
