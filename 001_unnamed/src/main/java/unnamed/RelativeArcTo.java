/*
 * Immutable arc path segment given by two ellipse radii, an angle theta, two arc-choice flags and
 * a relative end offset. It passes 3 to the PathSegment constructor. Equality, hashing and text
 * output cover all seven fields in declaration order.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {

    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean moreThanHalf;
    public final boolean positiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean moreThanHalf, boolean positiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.moreThanHalf = moreThanHalf;
        this.positiveArc = positiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    /**
     * Names each field in the output, starting with horizontalEllipseRadius=, then
     * verticalEllipseRadius=, theta= and the rest, closed by a parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder sb = HashCombiner.buildFloat("RelativeArcTo(horizontalEllipseRadius=", this.horizontalRadius, ", verticalEllipseRadius=", this.verticalRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.moreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.positiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Floats are compared with Float.compare rather than ==, so two NaN values count as equal
     * while 0.0 and -0.0 do not. The first field that differs returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo that = (RelativeArcTo) other;
        if (Float.compare(this.horizontalRadius, that.horizontalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalRadius, that.verticalRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, that.theta) != 0) {
            return false;
        }
        if (this.moreThanHalf != that.moreThanHalf) {
            return false;
        }
        if (this.positiveArc != that.positiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    /**
     * Starts from the first radius's Float.hashCode times 31 and folds in the middle fields
     * through HashCombiner with the factor 31. It then adds arcStartDy's hash last, without a
     * multiplier.
     */
    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalRadius) * 31;
        hash = HashCombiner.hashFloat(this.verticalRadius, hash, 31);
        hash = HashCombiner.hashFloat(this.theta, hash, 31);
        hash = HashCombiner.hashBoolean(hash, 31, this.moreThanHalf);
        hash = HashCombiner.hashBoolean(hash, 31, this.positiveArc);
        hash = HashCombiner.hashFloat(this.arcStartDx, hash, 31);
        return Float.hashCode(this.arcStartDy) + hash;
    }
}
