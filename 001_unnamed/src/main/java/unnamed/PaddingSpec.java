/*
 * Stores four non-negative padding amounts and resolves left and right against layout direction:
 * start is the left side for Ltr and the right side for any other direction, and end is the
 * reverse. Equality compares all four values through DpValues.isEqual, and toString lists them in
 * start, top, end, bottom order.
 */
package unnamed;

public final class PaddingSpec implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four comparisons. NaN fails the check because
        // every comparison with NaN is false.
        if (!(((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f)) & (f4 >= 0.0f))) {
            Checks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeftPadding(LayoutDir layoutDir) {
        // E.g. start 4 and end 8 give a left padding of 4 under Ltr and 8 otherwise;
        // calculateRightPadding mirrors this.
        return layoutDir == LayoutDir.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDir layoutDir) {
        return layoutDir == LayoutDir.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec paddingSpec = (PaddingSpec) obj;
        return DpValues.isEqual(this.start, paddingSpec.start) && DpValues.isEqual(this.top, paddingSpec.top) && DpValues.isEqual(this.end, paddingSpec.end) && DpValues.isEqual(this.bottom, paddingSpec.bottom);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCombiner.hashFloat(this.end, HashCombiner.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        String startText = DpValues.toDisplayString(this.start);
        String topText = DpValues.toDisplayString(this.top);
        String endText = DpValues.toDisplayString(this.end);
        String bottomText = DpValues.toDisplayString(this.bottom);
        return HashCombiner.startBuilder("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText).append(")").toString();
    }
}
