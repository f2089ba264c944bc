/*
 * Produces a pair of Compose colours, each either its base colour or a blend toward its offset
 * colour. A progress value comes from the optional AnimationRunner's range. Above 0.01 the blend
 * fraction is 1, otherwise 0, and it then goes through EasingSet.defaultCurve. An offset colour
 * equal to fully transparent black in the default colour space turns blending off for that side.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class GradientShader implements Function0 {
    public final AnimationRunner spec;
    public final long colorA;
    public final long offsetA;
    public final long colorB;
    public final long offsetB;

    public GradientShader(AnimationRunner spec,
                                            long colorA,
                                            long offsetA,
                                            long colorB,
                                            long offsetB) {
        this.spec = spec;
        this.colorA = colorA;
        this.offsetA = offsetA;
        this.colorB = colorB;
        this.offsetB = offsetB;
    }

    public final Object invoke() {
        AnimationRunner animationRunner = this.spec;
        float fraction = 1.0f;
        OffsetRange range;
        float progress;
        // A missing runner or a zero limit gives progress 0, which also keeps the division below
        // from dividing by zero.
        if (animationRunner != null && (range = animationRunner.range).limit.read() != 0.0f) {
            FloatHolder limit = range.limit;
            progress =
                1.0f
                    - ef1.q(limit.read() - range.offset.read(), limit.read(), 0.0f) / limit.read();
        } else {
            progress = 0.0f;
        }

        if (!(progress > 0.01f)) {
            fraction = 0.0f;
        }

        ColorSpec colorSpace = ColorSpaceSet.defaultSpace;

        long clearA = JsonAccess.makeColor(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
        long offsetA = this.offsetA;
        // The comparison is on the packed long, so only this exact encoding counts as no offset.
        boolean noOffsetA = (offsetA == clearA);
        long colorA = this.colorA;
        long effectiveA =
            !noOffsetA
                ? JsonAccess.blend(colorA, offsetA, EasingSet.defaultCurve.map(fraction))
                : colorA;

        Color ca = ColorValue.box(effectiveA);

        long clearB = JsonAccess.makeColor(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
        long offsetB = this.offsetB;
        boolean noOffsetB = (offsetB == clearB);
        long colorB = this.colorB;
        long effectiveB =
            !noOffsetB
                ? JsonAccess.blend(colorB, offsetB, EasingSet.defaultCurve.map(fraction))
                : colorB;

        Color cb = ColorValue.box(effectiveB);

        // The first element comes from colorA and offsetA, the second from colorB and offsetB.
        return new Pair(ca, cb);
    }
}
