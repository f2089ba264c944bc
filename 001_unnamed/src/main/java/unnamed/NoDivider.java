/*
 * StrokeStyle subclass with a fixed hash code and the name NO_DIVIDER; equality comes from
 * StrokeStyle.
 */
package unnamed;

public final class NoDivider extends StrokeStyle {
    public NoDivider(int color, int type) {
        super(color, type);
    }

    @Override
    public final int hashCode() {
        return 1252392571;
    }

    @Override
    public final String toString() {
        return "NO_DIVIDER";
    }
}
