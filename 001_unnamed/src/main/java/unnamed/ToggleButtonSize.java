/*
 * Value wrapper for a button height in dp; it is compared through Dp.isEqual, hashed from the
 * float and printed through Dp.toDisplayString.
 */
package unnamed;

public final class ToggleButtonSize {
    public final float height;

    public static final float DEFAULT_HEIGHT = MaterialDefaults.BASE_HEIGHT;
    /**
     * A plain 40.0f literal, whereas DEFAULT_HEIGHT is read from MaterialDefaults.BASE_HEIGHT.
     */
    public static final float SMALL_HEIGHT = 40.0f;

    public ToggleButtonSize(float height) {
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ToggleButtonSize) {
            float height = ((ToggleButtonSize) o).height;
            if (Dp.isEqual(this.height, height)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(height);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("ToggleButtonSize(height=", Dp.toDisplayString(height), ")");
    }
}
