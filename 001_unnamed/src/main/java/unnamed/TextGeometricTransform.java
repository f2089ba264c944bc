/*
 * An immutable pair of horizontal scale and skew for text, with value equality.
 */
package unnamed;

public final class TextGeometricTransform {

    /**
     * Scale 1 and skew 0 leave the text unchanged. This value prints as
     * TextGeometricTransform(scaleX=1.0, skewX=0.0).
     */
    public static final TextGeometricTransform None = new TextGeometricTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        super();
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Both floats are compared with primitive ==, after the identity shortcut above.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }

    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }
}
