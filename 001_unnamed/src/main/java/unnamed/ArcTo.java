/*
 * An immutable arc segment of a path that holds two ellipse radii, a rotation, two flags and a
 * start point, and compares, hashes and prints by those seven values. equals and hashCode read the
 * same fields, so two arcs that are equal also hash alike. hashCode and toString build on
 * HashCombiner helpers.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // The superclass is given the fixed code 3 for every arc; the seven values are kept only
        // in this class.
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartX = f4;
        this.arcStartY = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo other = (ArcTo) obj;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f count as different, matching Float.hashCode in hashCode below.
        return Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) == 0 &&
               Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) == 0 &&
               Float.compare(this.theta, other.theta) == 0 &&
               this.isMoreThanHalf == other.isMoreThanHalf &&
               this.isPositiveArc == other.isPositiveArc &&
               Float.compare(this.arcStartX, other.arcStartX) == 0 &&
               Float.compare(this.arcStartY, other.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31: horizontal radius first, then
        // vertical radius, theta and the two flags, so swapping the two radii usually gives a
        // different hash.
        int hashBoolean = HashCombiner.hashBoolean(
            HashCombiner.hashBoolean(
                HashCombiner.hashFloat(this.theta, HashCombiner.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31),
                31,
                this.isMoreThanHalf),
            31,
            this.isPositiveArc);
        // The last field, arcStartY, is added without a multiplier, which closes the chain after
        // arcStartX.
        return Float.hashCode(this.arcStartY)
             + HashCombiner.hashFloat(this.arcStartX, hashBoolean, 31);
    }

    @Override
    public final String toString() {
        // The text lists the fields in constructor order; the builder already holds the first two
        // values and the label for theta.
        StringBuilder sb = HashCombiner.startBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        sb.append(this.arcStartY);
        sb.append(')');
        return sb.toString();
    }
}
