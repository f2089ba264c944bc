/*
 * Value type for a path segment that carries two coordinate pairs. Equality, hashing and text each
 * use all four floats, so equal segments hash alike.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment
{
	public final float x1, y1, x2, y2;

	public ReflectiveCurveTo(float x1, float y1, float x2, float y2)
	{
		super(2);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (!(obj instanceof ReflectiveCurveTo))
			return false;
		ReflectiveCurveTo relativeCubicTo = (ReflectiveCurveTo) obj;
		// Float.compare rather than == treats NaN as equal to NaN and 0.0f as different from
		// -0.0f. This matches Float.hashCode, so equals and hashCode stay consistent.
		if (Float.compare(this.x1, relativeCubicTo.x1) != 0)
			return false;
		if (Float.compare(this.y1, relativeCubicTo.y1) != 0)
			return false;
		if (Float.compare(this.x2, relativeCubicTo.x2) != 0)
			return false;

		return Float.compare(this.y2, relativeCubicTo.y2) == 0;
	}

	@Override
	public final int hashCode()
	{
		// Folds the coordinates in the order x1, y1, x2, y2, passing 31 as the multiplier at each
		// step.
		return Float.hashCode(this.y2) + HashCombiner.hashFloat(this.x2, HashCombiner.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = HashCombiner.buildFloat("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
		sb.append(this.x2);
		sb.append(", y2=");
		sb.append(this.y2);
		sb.append(')');
		return sb.toString();
	}
}
