/*
 * Immutable rectangle made of four edge coordinates and one radius per corner, each radius packed
 * into a long. equals compares the edges with Float.compare and the corners with
 * Coroutines.areEqual. hashCode folds all eight fields together using 31 as the multiplier.
 * toString picks the shortest form that fits: a single radius, separate x and y values, or each
 * corner listed on its own.
 */
package unnamed;

public final class RoundRect {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * Each corner long holds two float bit patterns: toString prints the high 32 bits as x and the
     * low 32 bits as y.
     */
    public final long topLeftCornerRadius;

    public final long topRightCornerRadius;

    public final long bottomRightCornerRadius;

    public final long bottomLeftCornerRadius;

    public RoundRect(float f, float f2, float f3, float f4, long j, long j2, long j3, long j4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.topLeftCornerRadius = j;
        this.topRightCornerRadius = j2;
        this.bottomRightCornerRadius = j3;
        this.bottomLeftCornerRadius = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoundRect)) {
                return false;
            }
            RoundRect rect = (RoundRect) obj;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which plain
            // == does not do.
            if (Float.compare(this.left, rect.left) != 0 || Float.compare(this.top, rect.top) != 0 || Float.compare(this.right, rect.right) != 0 || Float.compare(this.bottom, rect.bottom) != 0 || !Coroutines.areEqual(this.topLeftCornerRadius, rect.topLeftCornerRadius) || !Coroutines.areEqual(this.topRightCornerRadius, rect.topRightCornerRadius) || !Coroutines.areEqual(this.bottomRightCornerRadius, rect.bottomRightCornerRadius) || !Coroutines.areEqual(this.bottomLeftCornerRadius, rect.bottomLeftCornerRadius)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Left's hash times 31 seeds the chain; top, right and bottom, then the first three
        // corners, are combined in turn with 31, and bottomLeft's hash is added last.
        return Long.hashCode(this.bottomLeftCornerRadius) + HashCombiner.combineLong(HashCombiner.combineLong(IntHasher.hashLong(StringFormat.hashFloat(this.bottom, StringFormat.hashFloat(this.right, StringFormat.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftCornerRadius), 31, this.topRightCornerRadius), 31, this.bottomRightCornerRadius);
    }

    @Override
    public final String toString() {
        String h0 = JsonAccess.formatFloat(this.left);
        String h02 = JsonAccess.formatFloat(this.top);
        String h03 = JsonAccess.formatFloat(this.right);
        String h04 = JsonAccess.formatFloat(this.bottom);
        // The rect part lists left, top, right and bottom, separated by commas.
        String rect = StringFormat.appendTwo(new StringBuilder().append(h0).append(", ").append(h02).append(", ").append(h03), ", ", h04);
        long j = this.topLeftCornerRadius;
        long j2 = this.topRightCornerRadius;
        boolean areEqual = Coroutines.areEqual(j, j2);
        long j3 = this.bottomRightCornerRadius;
        long j4 = this.bottomLeftCornerRadius;
        // When all four corners are equal, a short form is used: x 8 with y 8 prints a single
        // radius, while x 8 with y 4 prints x and y separately.
        if (areEqual && Coroutines.areEqual(j2, j3) && Coroutines.areEqual(j3, j4)) {
            int i = (int) (j >> 32);
            float intBitsToFloat = Float.intBitsToFloat(i);
            int i2 = (int) (4294967295L & j);
            if (intBitsToFloat == Float.intBitsToFloat(i2)) {
                return HashCombiner.concat("RoundRect(rect=", rect, ", radius=", JsonAccess.formatFloat(Float.intBitsToFloat(i)), ")");
            }
            return StringFormat.appendTwo(StringFormat.concatFive("RoundRect(rect=", rect, ", x=", JsonAccess.formatFloat(Float.intBitsToFloat(i)), ", y="), JsonAccess.formatFloat(Float.intBitsToFloat(i2)), ")");
        }
        // Corners that differ are each printed through cornerRadiusToString, in the order topLeft,
        // topRight, bottomRight, bottomLeft.
        String cornerRadiusToString = Coroutines.cornerRadiusToString(j);
        String cornerRadiusToString2 = Coroutines.cornerRadiusToString(j2);
        String cornerRadiusToString3 = Coroutines.cornerRadiusToString(j3);
        String cornerRadiusToString4 = Coroutines.cornerRadiusToString(j4);
        StringBuilder concatFive = StringFormat.concatFive("RoundRect(rect=", rect, ", topLeft=", cornerRadiusToString, ", topRight=");
        StringFormat.appendAll(concatFive, cornerRadiusToString2, ", bottomRight=", cornerRadiusToString3, ", bottomLeft=");
        return StringFormat.appendTwo(concatFive, cornerRadiusToString4, ")");
    }
}
