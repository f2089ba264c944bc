/*
 * Fixed touch-area expansion of 10 on the start and end sides and 40 on the top and bottom, aware
 * of layout direction, with value equality between instances.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchBoundsExpansion)) {
            return false;
        }
        // The result never depends on either instance's state, since only constants are compared.
        if (Dp.isEqual(10.0f, 10.0f)
                && Dp.isEqual(40.0f, 40.0f)
                && Dp.isEqual(10.0f, 10.0f)
                && Dp.isEqual(40.0f, 40.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with an equals that reads no state.
        return 905970895;
    }

    @Override
    public final String toString() {
        String displayString = Dp.toDisplayString(10.0f);
        String displayString2 = Dp.toDisplayString(40.0f);
        String displayString3 = Dp.toDisplayString(10.0f);
        String displayString4 = Dp.toDisplayString(40.0f);
        return HashCombiner.concatFive(
                "DpTouchBoundsExpansion(start=", displayString, ", top=", displayString2, ", end=")
                .append(displayString3).append(", bottom=").append(displayString4)
                .append(", isLayoutDirectionAware=true)").toString();
    }
}
